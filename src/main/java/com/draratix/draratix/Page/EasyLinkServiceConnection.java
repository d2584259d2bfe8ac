/*
 * Receives the XMBlueToothService binding for EasyLinkActivity, storing the service and setting
 * serviceBound. EasyLinkCallbackListener starts a search only when both are set.
 */
package com.draratix.draratix.Page;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.utils.AppLog;

class EasyLinkServiceConnection implements ServiceConnection {
    private final EasyLinkActivity activity;

    EasyLinkServiceConnection(EasyLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        AppLog.logInfo("onServiceConnected");

        activity.serviceBound = true;
        XMBlueToothService.ServiceBinder binder = (XMBlueToothService.ServiceBinder) service;
        activity.bluetoothService = binder.getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        // Only the flag is cleared and the stale reference remains, so serviceBound is the thing
        // that stops new searches.
        activity.serviceBound = false;
    }
}
