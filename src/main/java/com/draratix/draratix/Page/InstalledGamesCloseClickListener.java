/*
 * Click handler that finishes InstalledGamesActivity, returning to the screen beneath it without
 * setting a result.
 */
package com.draratix.draratix.Page;

import android.view.View;

class InstalledGamesCloseClickListener implements View.OnClickListener {
    final InstalledGamesActivity activity;

    InstalledGamesCloseClickListener(InstalledGamesActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
