/*
 * Shows an "exception occurred" toast, then restarts the download with the activity's saved
 * wifiPackageName and installPosition.
 */
package com.draratix.draratix.Page;

class ErrorToastTask implements Runnable {
    final TaskDetailActivity activity;

    ErrorToastTask(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        com.mic.etoast2.Toast.makeText(activity, "有异常发生", 1).show();
        activity.startDownload(activity.wifiPackageName, activity.installPosition);
    }
}
