/*
 * Dismisses the activity's installDialog; DismissPostRunnable hands it to runOnUiThread so the
 * dismissal runs on the UI thread.
 */
package com.draratix.draratix.Page;

class DismissDialogRunnable implements Runnable {

    final DismissPostRunnable parent;

    DismissDialogRunnable(DismissPostRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.installDialog.dismiss();
    }
}
