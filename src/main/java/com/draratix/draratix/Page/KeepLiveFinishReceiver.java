/*
 * Broadcast receiver that finishes KeepLiveActivity on any intent it receives without checking the
 * action, so its registration filter decides when that happens.
 */
package com.draratix.draratix.Page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class KeepLiveFinishReceiver extends BroadcastReceiver {
    final KeepLiveActivity activity;

    KeepLiveFinishReceiver(KeepLiveActivity act) {
        activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
