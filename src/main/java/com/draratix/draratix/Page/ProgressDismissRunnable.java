/*
 * Posts ProgressDismissTask to the UI thread, so the installDialog can be dismissed from a timer
 * or other background thread.
 */
package com.draratix.draratix.Page;

class ProgressDismissRunnable implements Runnable {

    final TaskDetailActivity activity;

    ProgressDismissRunnable(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ProgressDismissTask(this));
    }
}
