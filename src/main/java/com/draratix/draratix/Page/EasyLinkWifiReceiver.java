/*
 * Refreshes EasyLinkActivity's ssid from easyLink.a() on network-state broadcasts.
 */
package com.draratix.draratix.Page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

/**
 * Reads the SSID again whenever the phone joins a Wi-Fi network, so that EasyLink sends the name
 * of the network the phone is on.
 */
class EasyLinkWifiReceiver extends BroadcastReceiver {
    final EasyLinkActivity activity;

    EasyLinkWifiReceiver(EasyLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        // The network info extra may be missing, and easyLink may not be set yet. Both cases and
        // any non-connected state are ignored.
        if (info != null && info.isConnected() && activity.easyLink != null) {
            // Writes straight into the activity's field. The receiver keeps no state of its own.
            activity.ssid = activity.easyLink.a();
        }
    }
}
