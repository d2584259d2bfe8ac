/*
 * Retry button for PermissionsActivity's dialog, sending the user to the app settings screen via
 * openAppSettings.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class PermissionsRetryListener implements DialogInterface.OnClickListener {
    final PermissionsActivity activity;

    PermissionsRetryListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openAppSettings();
    }
}
