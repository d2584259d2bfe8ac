/*
 * Posts BindingShowInnerRunnable through runOnUiThread, so tipsLayout2 becomes visible on the UI
 * thread whichever thread runs this.
 */
package com.draratix.draratix.Page;

class BindingShowRunnable implements Runnable {
    final BindingJimuActivity activity;

    BindingShowRunnable(BindingJimuActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(new BindingShowInnerRunnable(this));
    }
}
