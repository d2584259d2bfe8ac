/*
 * Shrinks its own window to a single pixel and closes when a broadcast with action "finish"
 * arrives. The receiver is registered in onCreate and removed in onDestroy.
 */
package com.draratix.draratix.Page;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A one-pixel screen that OnePixelReceiver opens while the screen is off, so the process keeps
 * foreground priority during an install; the "finish" broadcast on screen-on closes it.
 */
public class KeepLiveActivity extends Activity {
    private KeepLiveFinishReceiver finishReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The window sits at the top-left corner with a size of 1×1, so nothing visible covers the
        // screen.
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        finishReceiver = new KeepLiveFinishReceiver(this);
        // KeepLiveFinishReceiver holds this activity so it can close it when the broadcast comes.
        registerReceiver(finishReceiver, new IntentFilter("finish"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without it the receiver would outlive the
        // activity.
        unregisterReceiver(finishReceiver);
    }
}
