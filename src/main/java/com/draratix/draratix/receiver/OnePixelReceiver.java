/*
 * Reacts to screen broadcasts. When the screen turns off, it starts KeepLiveActivity in a new
 * task. When the screen turns on, it sends a broadcast with the action finish, which any listener
 * can use to close that activity. Any other action is ignored.
 */
package com.draratix.draratix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.draratix.draratix.Page.KeepLiveActivity;
import com.draratix.draratix.utils.DebugLog;

public class OnePixelReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            DebugLog.logDebug("屏幕关闭，保活开");
            Intent intent1 = new Intent(context,KeepLiveActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            DebugLog.logDebug("屏幕开启，保活关");
            context.sendBroadcast(new Intent("finish"));
        }
    }
}
