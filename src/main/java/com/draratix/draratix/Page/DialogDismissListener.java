/*
 * Closes the AlertDialog given at construction when the view it is attached to is clicked. Unlike
 * the DialogInterface listeners, it gets the dialog from its field, not from the callback.
 */
package com.draratix.draratix.Page;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final TaskDetailActivity activity;
    final AlertDialog dialog;

    DialogDismissListener(TaskDetailActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
