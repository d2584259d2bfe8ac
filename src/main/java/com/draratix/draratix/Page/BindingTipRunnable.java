/*
 * Posts BindingTipInnerRunnable through runOnUiThread, so tipsLayout4 is shown on the UI thread
 * from any calling thread.
 */
package com.draratix.draratix.Page;

class BindingTipRunnable implements Runnable {
    final BindingJimuActivity activity;

    BindingTipRunnable(BindingJimuActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new BindingTipInnerRunnable(this));
    }
}
