package com.draratix.draratix.Page;

import android.content.DialogInterface;

import com.draratix.draratix.socket.WifiSockClient;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.CommonUtils;

import java.util.Date;

class LogoutDialogListener implements DialogInterface.OnClickListener {
    final ParentsFragment fragment;

    LogoutDialogListener(ParentsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Closes the Wi-Fi socket and calls bindBluetoothService with false before dismissing, then
     * stores the connect time in milliseconds.
     */
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        WifiSockClient.getInstance().closeSocket();
        CommonUtils.bindBluetoothService(fragment.getActivity(), false);
        arg0.dismiss();
        AppConfig.lastConnectTime = (new Date()).getTime();
    }
}
