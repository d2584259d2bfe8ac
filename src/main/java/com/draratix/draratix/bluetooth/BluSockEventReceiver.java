package com.draratix.draratix.bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.draratix.BluSockManager;
import com.draratix.draratix.jimuUnit.UnitManager;

/**
 * Takes the result of the Bluetooth handshake (fun 9) that connectJimu starts: on success it keeps
 * the device id and tells the device dialog with XM_CONNECT_OK, otherwise with XM_CONNECT_FAIL.
 */
class BluSockEventReceiver extends BroadcastReceiver {
    final XMBlueToothService service;

    BluSockEventReceiver(XMBlueToothService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getByteExtra(BluSockManager.ACTION_FUNNAME, (byte) -1) != BluSockManager.COMMAND_9) {
            return;
        }
        if (BluSockManager.ACTION_OK.equals(intent.getStringExtra(BluSockManager.ACTION_ARG1))) {
            UnitManager.getInstance().saveUnitData(intent.getByteArrayExtra(BluSockManager.ACTION_ARG2));
            service.connected = true;
            service.sendBroadcast(new Intent("XM_CONNECT_OK"));
        } else {
            service.sendBroadcast(new Intent("XM_CONNECT_FAIL"));
        }
    }
}
