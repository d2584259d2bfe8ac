/*
 * Receives the XMBlueToothService binding for BindingJimuActivity and stores both the service and
 * a bound flag, which BindingEasyLinkListener checks before it starts a search.
 */
package com.draratix.draratix.Page;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.draratix.draratix.bluetooth.XMBlueToothService;

class BindingServiceConnection implements ServiceConnection {
    private final BindingJimuActivity activity;

    BindingServiceConnection(BindingJimuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        activity.serviceBound = true;
        XMBlueToothService.ServiceBinder binder = (XMBlueToothService.ServiceBinder) service;
        activity.bluetoothService = binder.getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        // Only the flag is cleared and the old reference stays in bluetoothService, so
        // serviceBound is the thing that blocks new searches.
        activity.serviceBound = false;
    }
}
