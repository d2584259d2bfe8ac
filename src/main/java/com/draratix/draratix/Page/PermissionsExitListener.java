/*
 * Exit button for PermissionsActivity's dialog: it sets result code 1, then finishes the activity.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class PermissionsExitListener implements DialogInterface.OnClickListener {
    final PermissionsActivity activity;

    PermissionsExitListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setResult(1);
        activity.finish();
    }
}
