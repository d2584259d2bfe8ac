/*
 * Runs DownloadedGameStateTransaction on the Realm from CommonUtils.getRealm(). executeTransaction
 * returns only after the update commits, on whichever thread runs this task.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.utils.CommonUtils;

class RealmUpdateTask implements Runnable {
    final TaskDetailActivity activity;

    RealmUpdateTask(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CommonUtils.getRealm().executeTransaction(new DownloadedGameStateTransaction(this));
    }
}
