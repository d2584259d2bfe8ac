/*
 * Handles the outcome of binding to XMBlueToothService. On connect it publishes the bound flag and
 * the service into CommonUtils's static fields, then asks that service to connect to the device
 * from CommonUtils.getWifiDevice(). On disconnect it resets the bound flag.
 */
package com.draratix.draratix.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.model.WifiDevice;

/**
 * Binds CommonUtils to XMBlueToothService and connects the saved console: when the link is down,
 * or always when the user asked for it.
 */
class BluetoothServiceConnection implements ServiceConnection {
    /**
     * Fixed per binding; true makes onServiceConnected call startConnect even when the service
     * reports a live connection.
     */
    private final boolean userTriggered;

    BluetoothServiceConnection(boolean userTriggered) {
        this.userTriggered = userTriggered;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        CommonUtils.isServiceBound = true;
        CommonUtils.bluetoothService = ((XMBlueToothService.ServiceBinder) service).getService();
        WifiDevice device = CommonUtils.getWifiDevice();
        if (device != null && (userTriggered || !CommonUtils.bluetoothService.isConnected())) {
            CommonUtils.bluetoothService.startConnect(device);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        CommonUtils.isServiceBound = false;
    }
}
