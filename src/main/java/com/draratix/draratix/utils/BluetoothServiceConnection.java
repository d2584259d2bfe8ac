package com.draratix.draratix.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.model.WifiDevice;

/**
 * The connection bindBluetoothService makes: once the service is bound it reconnects to the saved
 * console unless a session is already up.
 */
class BluetoothServiceConnection implements ServiceConnection {
    final boolean userTriggered;

    BluetoothServiceConnection(boolean userTriggered) {
        this.userTriggered = userTriggered;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        AppLog.logInfo("bindBluetoothService connected, user triggered: " + userTriggered);
        XMBlueToothService bluetoothService = ((XMBlueToothService.ServiceBinder) service).getService();
        WifiDevice device = CommonUtils.getRealm().where(WifiDevice.class).findFirst();
        if (device != null && !bluetoothService.isConnected()) {
            bluetoothService.startConnect(device);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
    }
}
