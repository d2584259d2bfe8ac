/*
 * Flips the activity's showTip flag on each click, and the save-tip handler later writes the
 * current value to preferences.
 */
package com.draratix.draratix.Page;

import android.view.View;

class InstalledGamesToggleClickListener implements View.OnClickListener {
    final InstalledGamesActivity activity;

    InstalledGamesToggleClickListener(InstalledGamesActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.showTip = !activity.showTip;
    }
}
