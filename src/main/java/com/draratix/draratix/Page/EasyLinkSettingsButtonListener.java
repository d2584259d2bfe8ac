/*
 * Positive-button handler set by EasyLinkSettingsShowListener. A listener set directly on the
 * button bypasses the auto-dismiss, so this handler dismisses the dialog itself and then opens
 * Settings.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class EasyLinkSettingsButtonListener implements View.OnClickListener {
    private final EasyLinkSettingsShowListener parent;
    EasyLinkSettingsButtonListener(EasyLinkSettingsShowListener parent) {
        this.parent = parent;
    }
    @Override
    public void onClick(View v) {
        parent.activity.dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        parent.activity.startActivity(intent);
    }
}
