/*
 * Creates and shows a new, non-cancelable ConnectDialog for BluetoothActivity, replacing any
 * earlier connectDialog reference. The activity is registered as the connect listener, so dialog
 * results go back to it.
 */
package com.draratix.draratix.Page;

import android.support.v4.app.FragmentManager;

class BluetoothConnectDialogRunnable implements Runnable {
    private final BluetoothActivity activity;
    BluetoothConnectDialogRunnable(BluetoothActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.connectDialog = new ConnectDialog();
        activity.connectDialog.setOnConnectListener(activity);
        FragmentManager fm = activity.getSupportFragmentManager();
        activity.connectDialog.show(fm, "connect");
        activity.connectDialog.setCancelable(false);
    }
}
