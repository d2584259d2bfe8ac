/*
 * Dialog button that dismisses the EasyLink dialog and opens the general system Settings screen
 * with an ACTION_SETTINGS intent started from EasyLinkActivity.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class EasyLinkOpenSettingsListener implements DialogInterface.OnClickListener {
    private final EasyLinkActivity activity;

    EasyLinkOpenSettingsListener(EasyLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        activity.startActivity(intent);
    }
}
