/*
 * Click handler that finishes InstalledGamesForFilterActivity, returning to the screen beneath it
 * in the back stack.
 */
package com.draratix.draratix.Page;

import android.view.View;

class InstalledGamesFilterCloseClickListener implements View.OnClickListener {
    final InstalledGamesForFilterActivity activity;

    InstalledGamesFilterCloseClickListener(InstalledGamesForFilterActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
