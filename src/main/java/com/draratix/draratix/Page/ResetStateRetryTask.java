/*
 * When run, reports an install failure to TaskDetailActivity with code 3 and does nothing else.
 */
package com.draratix.draratix.Page;

class ResetStateRetryTask implements Runnable {
    final TaskDetailActivity activity;

    ResetStateRetryTask(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showInstallFailed(3);
    }
}
