/*
 * Binds MainActivity to the Bluetooth service. On connect it sets the bound flag, takes the
 * service instance from the binder and, if a WifiDevice is stored and the service reports no
 * connection, starts connecting to that device. On disconnect it only clears the bound flag.
 */
package com.draratix.draratix.Page;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.utils.AppLog;
import com.draratix.draratix.utils.CommonUtils;

class BlueToothServiceConnection implements ServiceConnection {
    final MainActivity activity;

    BlueToothServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {

        AppLog.logInfo("onServiceConnected");
        activity.bound = true;
        // cast the IBinder and get the service instance
        XMBlueToothService.ServiceBinder binder = (XMBlueToothService.ServiceBinder) service;
        activity.bluetoothService = binder.getService();

        // reconnect to the saved WifiDevice if not connected yet
        WifiDevice device = CommonUtils.getRealm().where(WifiDevice.class).findFirst();
        // With no stored WifiDevice nothing is started, and startConnect is skipped whenever the
        // service already reports a connection.
        if (device != null && !activity.bluetoothService.isConnected()) {
            activity.bluetoothService.startConnect(device);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        activity.bound = false;
    }
}
