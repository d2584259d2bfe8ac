/*
 * Calls pollDownloadProgress on each Timer tick; it runs on the timer's thread, not on the UI
 * thread.
 */
package com.draratix.draratix.Page;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {

    final TaskDetailActivity activity;

    RefreshTimerTask(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pollDownloadProgress();
    }
}
