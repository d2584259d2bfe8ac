/*
 * Bridges a background timer to the UI thread for BindingJimuActivity.
 */
package com.draratix.draratix.Page;

/**
 * Runs 2.5 s into the binding animation and moves the success-page switch onto the UI thread.
 */
class BindingJimuUiRunner implements Runnable {
    final BindingJimuActivity activity;

    BindingJimuUiRunner(BindingJimuActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void run() {
        // PageSelectRunnable receives this runner and reaches the activity through its field.
        this.activity.runOnUiThread(new PageSelectRunnable(this));
    }
}
