/*
 * Receives the XMBlueToothService binding for ConnectDialog, stores the service and the bound
 * flag, and starts scanning at once. EasyLinkServiceConnection and BindingServiceConnection do not
 * scan here; they wait for EasyLink code 0.
 */
package com.draratix.draratix.Page;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.utils.AppLog;

class ConnectDialogServiceConnection implements ServiceConnection {
    private final ConnectDialog dialog;

    ConnectDialogServiceConnection(ConnectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        AppLog.logInfo("onServiceConnected");
        dialog.bound = true;
        XMBlueToothService.ServiceBinder binder = (XMBlueToothService.ServiceBinder) service;
        dialog.bluetoothService = binder.getService();
        // 开始扫描
        dialog.bluetoothService.startSearch();
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        // Only the flag is cleared, and bluetoothService keeps the old reference.
        dialog.bound = false;
    }
}
