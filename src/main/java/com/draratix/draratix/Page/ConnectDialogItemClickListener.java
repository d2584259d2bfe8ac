/*
 * Adapter row callback for ConnectDialog; it hands the tapped row's root view to connectDevice,
 * which handles the connection for that row.
 */
package com.draratix.draratix.Page;

import android.view.View;

import com.draratix.draratix.adapter.BluetoothDeviceAdapter;

class ConnectDialogItemClickListener implements BluetoothDeviceAdapter.OnConnectListener {
    private final ConnectDialog dialog;

    ConnectDialogItemClickListener(ConnectDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onConnect(View rootView) {
        dialog.connectDevice(rootView);
    }
}
