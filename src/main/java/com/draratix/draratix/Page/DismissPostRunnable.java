/*
 * Can run on any thread and sends the installDialog dismissal to the UI thread through
 * runOnUiThread and DismissDialogRunnable.
 */
package com.draratix.draratix.Page;

class DismissPostRunnable implements Runnable {

    final TaskDetailActivity activity;

    DismissPostRunnable(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new DismissDialogRunnable(this));
    }
}
