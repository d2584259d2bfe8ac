/*
 * Calls showInstallFailed(3) on TaskDetailActivity, the same step that ResetStateRetryTask
 * performs.
 */
package com.draratix.draratix.Page;

class ResetStateTask implements Runnable {
    final TaskDetailActivity activity;

    ResetStateTask(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showInstallFailed(3);
    }
}
