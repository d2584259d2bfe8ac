/*
 * When a game is tapped in the installed-games list, closes any visible tip dialog and asks the
 * activity to confirm replacing with that position.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.adapter.InstalledGamesAdapter;

class InstalledGamesItemSelectListener implements InstalledGamesAdapter.OnItemClickListener {
    final InstalledGamesActivity activity;

    InstalledGamesItemSelectListener(InstalledGamesActivity act) {
        activity = act;
    }

    @Override
    public void onItemClick(int position) {
        // The null check covers taps made before the tip dialog was ever created.
        if (activity.tipDialog != null && activity.tipDialog.isShowing())
            activity.tipDialog.dismiss();
        activity.showReplaceConfirm(position);
    }
}
