/*
 * Dialog button that dismisses the binding-failure dialog and opens the general system Settings
 * screen with an ACTION_SETTINGS intent started from BindingJimuActivity.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class BindingFailDialogClickListener implements DialogInterface.OnClickListener {

    final BindingJimuActivity activity;

    BindingFailDialogClickListener(BindingJimuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        activity.startActivity(intent);
    }
}
