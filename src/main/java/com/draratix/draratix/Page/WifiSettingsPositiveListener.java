/*
 * Dialog button that closes the dialog and opens the system Wi-Fi settings for a result.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the Wi-Fi settings; MainActivity reconnects the saved console when they return (256).
 */
class WifiSettingsPositiveListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    WifiSettingsPositiveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // 256 is the request code that MainActivity's result handling matches to reconnect the
        // saved console.
        activity.startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 256);
    }
}
