/*
 * UI-thread step that makes BindingJimuActivity's tipsLayout3 visible, reaching it through the
 * outer BindingHintRunnable's activity.
 */
package com.draratix.draratix.Page;

class BindingHintInnerRunnable implements Runnable {
    final BindingHintRunnable runnable;

    BindingHintInnerRunnable(BindingHintRunnable runnable2) {
        this.runnable = runnable2;
    }

    @Override
    public void run() {
        this.runnable.activity.tipsLayout3.setVisibility(0);
    }
}
