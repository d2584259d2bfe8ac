/*
 * Makes TaskDetailActivity's installDialog cancelable again, and does nothing when installDialog
 * is null.
 */
package com.draratix.draratix.Page;

class CancelableEnableTask implements Runnable {
    final TaskDetailActivity activity;

    CancelableEnableTask(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.installDialog != null)
            activity.installDialog.setCancelable(true);
    }
}
