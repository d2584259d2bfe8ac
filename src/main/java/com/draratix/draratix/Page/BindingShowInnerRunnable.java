/*
 * UI-thread step that makes BindingJimuActivity's tipsLayout2 visible, reaching it through the
 * outer BindingShowRunnable's activity.
 */
package com.draratix.draratix.Page;

class BindingShowInnerRunnable implements Runnable {
    final BindingShowRunnable runnable;

    BindingShowInnerRunnable(BindingShowRunnable runnable2) {
        this.runnable = runnable2;
    }

    @Override
    public void run() {
        this.runnable.activity.tipsLayout2.setVisibility(0);
    }
}
