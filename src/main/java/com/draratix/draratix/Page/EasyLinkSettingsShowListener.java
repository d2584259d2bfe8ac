/*
 * Installs the settings handler on the positive button of the activity's dialog when the dialog is
 * shown, which is when AlertDialog buttons first become available.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class EasyLinkSettingsShowListener implements DialogInterface.OnShowListener {
    final EasyLinkActivity activity;

    EasyLinkSettingsShowListener(EasyLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new EasyLinkSettingsButtonListener(this));
    }
}
