package com.draratix.draratix.Page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards every broadcast it receives, with its context and intent, to the AntiAddictActivity it
 * was built with.
 */
class AntiAddictReceiver extends BroadcastReceiver {
    final AntiAddictActivity activity;

    AntiAddictReceiver(AntiAddictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.handle(context, intent);
    }
}
