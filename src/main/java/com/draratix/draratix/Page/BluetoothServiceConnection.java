/*
 * Binds TaskDetailActivity to XMBlueToothService. On connect it records the bound flag and the
 * service instance, then runs any lock-write Runnable that was parked in writeLockRunnable while
 * the service was not yet available.
 */
package com.draratix.draratix.Page;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.utils.AppLog;

class BluetoothServiceConnection implements ServiceConnection {
    final TaskDetailActivity activity;

    BluetoothServiceConnection(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        AppLog.logInfo("onServiceConnected");
        activity.bound = true;
        XMBlueToothService.ServiceBinder binder = (XMBlueToothService.ServiceBinder) service;
        activity.bluetoothService = binder.getService();
        //Do waiting stuff
        if (activity.writeLockRunnable != null) {
            AppLog.logInfo("Do waiting action:" + String.valueOf(activity.writeLockRunnable));
            activity.handler.post(activity.writeLockRunnable);
            activity.writeLockRunnable = null;
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the flag is cleared; bluetoothService keeps its last reference.
        activity.bound = false;
    }
}
