package com.draratix.draratix.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.model.WifiDevice;

/**
 * Connection made by CommonUtils.bindBluetoothService: keeps the service in
 * CommonUtils.bluetoothService and reconnects the saved device; without one, a connect the user
 * asked for searches for an unbound device instead.
 */
class BluetoothServiceConnection implements ServiceConnection {
    final boolean userTriggered;

    BluetoothServiceConnection(boolean userTriggered) {
        this.userTriggered = userTriggered;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        CommonUtils.bluetoothService = ((XMBlueToothService.ServiceBinder) service).getService();
        WifiDevice device = CommonUtils.getWifiDevice();
        if (device != null) {
            CommonUtils.bluetoothService.startConnect(device);
        } else if (userTriggered) {
            CommonUtils.bluetoothService.startSearch();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        CommonUtils.bluetoothService = null;
    }
}
