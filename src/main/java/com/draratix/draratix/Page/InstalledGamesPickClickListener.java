/*
 * Confirms the chosen game by returning its list position to the caller as a RESULT_OK extra named
 * position, then closes the dialog and the screen.
 */
package com.draratix.draratix.Page;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

class InstalledGamesPickClickListener implements View.OnClickListener {
    final InstalledGamesActivity activity;
    final int position;
    final AlertDialog dialog;

    InstalledGamesPickClickListener(InstalledGamesActivity act, int p, AlertDialog d) {
        activity = act;
        position = p;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.putExtra("position", position);
        // setResult has to come before finish, otherwise the caller does not receive this data.
        activity.setResult(Activity.RESULT_OK, i);
        dialog.dismiss();
        activity.finish();
    }
}
