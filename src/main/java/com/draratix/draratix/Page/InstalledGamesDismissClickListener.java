/*
 * Click handler that dismisses the AlertDialog it was built with and leaves InstalledGamesActivity
 * open.
 */
package com.draratix.draratix.Page;

import android.support.v7.app.AlertDialog;
import android.view.View;

class InstalledGamesDismissClickListener implements View.OnClickListener {
    final InstalledGamesActivity activity;
    final AlertDialog dialog;

    InstalledGamesDismissClickListener(InstalledGamesActivity act, AlertDialog d) {
        activity = act;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
