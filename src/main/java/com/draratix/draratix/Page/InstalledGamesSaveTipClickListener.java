/*
 * Closes the replace tip dialog and stores the activity's current showTip flag under
 * sp_replace_tip_key, and apply writes it in the background.
 */
package com.draratix.draratix.Page;

import android.view.View;

class InstalledGamesSaveTipClickListener implements View.OnClickListener {
    final InstalledGamesActivity activity;

    InstalledGamesSaveTipClickListener(InstalledGamesActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.tipDialog.dismiss();
        activity.prefs.edit().putBoolean("sp_replace_tip_key", activity.showTip).apply();
    }
}
