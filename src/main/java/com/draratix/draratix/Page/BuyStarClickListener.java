/*
 * Click handler for a dialog's view. It opens BuyStarActivity from TaskDetailActivity with an
 * explicit intent, then dismisses the AlertDialog it was built with, so the dialog does not stay
 * open behind the new screen.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

class BuyStarClickListener implements View.OnClickListener {
    final TaskDetailActivity activity;
    final AlertDialog dialog;

    BuyStarClickListener(TaskDetailActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, BuyStarActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
