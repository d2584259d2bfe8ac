/*
 * Confirms unbinding the device from ParentsFragment: the unbinding flag is set, connections are
 * stopped, then stored device data is cleared by an asynchronous Realm transaction.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.socket.WifiSockClient;
import com.draratix.draratix.utils.CommonUtils;

class UnbindDeviceListener implements DialogInterface.OnClickListener {
    final ParentsFragment fragment;

    UnbindDeviceListener(ParentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        fragment.unbinding = true;
        WifiSockClient.getInstance().closeSocket();
        XMBlueToothService.connectCancelled = true;
        org.greenrobot.eventbus.EventBus.getDefault().post(new ParentsFragment.EventMarker());
        // The success and error callbacks both clear the unbinding flag on the UI thread, so the
        // flag stays set only while this transaction is pending.
        fragment.realm = CommonUtils.getRealm().executeTransactionAsync(new UnbindTransaction(this), new UnbindSuccessCallback(this), new UnbindErrorCallback(this));
    }
}
