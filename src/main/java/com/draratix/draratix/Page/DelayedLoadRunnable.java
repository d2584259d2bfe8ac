/*
 * Calls the activity's unlock check with the static gameName and whatever lockCount holds when
 * run() executes.
 */
package com.draratix.draratix.Page;

class DelayedLoadRunnable implements Runnable {

    final TaskDetailActivity activity;

    DelayedLoadRunnable(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkGameUnlock(TaskDetailActivity.gameName, activity.lockCount);
    }
}
