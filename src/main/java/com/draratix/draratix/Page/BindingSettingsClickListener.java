/*
 * Positive-button handler installed by BindingDialogShowListener. A listener set directly on the
 * button replaces the dialog's auto-dismiss, so this handler dismisses the dialog itself and then
 * opens Settings.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class BindingSettingsClickListener implements View.OnClickListener {
    private final BindingDialogShowListener parent;
    BindingSettingsClickListener(BindingDialogShowListener parent) {
        this.parent = parent;
    }
    @Override
    public void onClick(View v) {
        parent.activity.dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        parent.activity.startActivity(intent);
    }
}
