/*
 * Posts BindingHintInnerRunnable through runOnUiThread, so tipsLayout3 is shown on the UI thread
 * whichever thread runs this.
 */
package com.draratix.draratix.Page;

class BindingHintRunnable implements Runnable {
    final BindingJimuActivity activity;

    BindingHintRunnable(BindingJimuActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new BindingHintInnerRunnable(this));
    }
}
