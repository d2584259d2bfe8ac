/*
 * Shows an alert saying the current Wi-Fi differs from the one used when binding. Because it
 * builds a dialog, it must run on the UI thread.
 */
package com.draratix.draratix.Page;

import android.support.v7.app.AlertDialog;

class WifiMismatchRunnable implements Runnable {

    final TaskDetailActivity activity;

    WifiMismatchRunnable(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AlertDialog.Builder dIalog = new AlertDialog.Builder(activity);
        dIalog.setMessage("当前的WIFI和绑定时不一致，请解绑小木或者切换为原来的WIFI");
        dIalog.setPositiveButton("确定", new DialogOkListener(this));
        dIalog.show();
    }
}
