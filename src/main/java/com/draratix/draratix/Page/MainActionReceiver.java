/*
 * Receives broadcasts for MainActivity and branches on the action string, either the socket close
 * action or connectsuccess, using the shared AppConfig flags.
 */
package com.draratix.draratix.Page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.draratix.draratix.utils.AppConfig;

class MainActionReceiver extends BroadcastReceiver {
    final MainActivity activity;

    MainActionReceiver(MainActivity act) {
        activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        assert action != null;
        // Action strings are compared exactly, and any other action passes through with no effect.
        if (action.equals("com.draratix.WifiSock.ACTION_CLOSE")) {
            // a set skip flag swallows exactly one close broadcast
            if (AppConfig.skipNextClose) {
                AppConfig.skipNextClose = false;
            } else if (AppConfig.handleClose) {
            }
        } else if (action.equals("connectsuccess")) {
        }
    }
}
