/*
 * Attaches the settings handler to the positive button of the activity's dialog when the dialog is
 * shown, because AlertDialog buttons can only be fetched after show.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class BindingDialogShowListener implements DialogInterface.OnShowListener {
    final BindingJimuActivity activity;
    BindingDialogShowListener(BindingJimuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new BindingSettingsClickListener(this));
    }
}
