/*
 * Dismisses the activity's installDialog on the UI thread when posted by ProgressDismissRunnable.
 */
package com.draratix.draratix.Page;

class ProgressDismissTask implements Runnable {

    final ProgressDismissRunnable parent;

    ProgressDismissTask(ProgressDismissRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.installDialog.dismiss();
    }
}
