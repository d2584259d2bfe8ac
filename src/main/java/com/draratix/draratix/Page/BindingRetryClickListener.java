/*
 * Retry button for a BindingJimuActivity dialog: it dismisses the dialog, then sends the user to
 * location settings through openLocationSettings.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class BindingRetryClickListener implements DialogInterface.OnClickListener {
    private final BindingJimuActivity activity;

    BindingRetryClickListener(BindingJimuActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        activity.openLocationSettings();
    }
}
