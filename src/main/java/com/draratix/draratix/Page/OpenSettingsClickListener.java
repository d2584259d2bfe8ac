/*
 * Dismisses the dialog first, then opens the system Settings screen through
 * Settings.ACTION_SETTINGS; which button was pressed is not checked.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    final TaskDetailActivity activity;

    OpenSettingsClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent it = new Intent(Settings.ACTION_SETTINGS);
        activity.startActivity(it);
    }
}
