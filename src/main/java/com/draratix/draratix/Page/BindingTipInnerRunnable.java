/*
 * UI-thread step that makes BindingJimuActivity's tipsLayout4 visible, reaching it through the
 * outer BindingTipRunnable's activity.
 */
package com.draratix.draratix.Page;

class BindingTipInnerRunnable implements Runnable {
    final BindingTipRunnable runnable;

    BindingTipInnerRunnable(BindingTipRunnable runnable2) {
        this.runnable = runnable2;
    }

    @Override
    public void run() {
        this.runnable.activity.tipsLayout4.setVisibility(0);
    }
}
