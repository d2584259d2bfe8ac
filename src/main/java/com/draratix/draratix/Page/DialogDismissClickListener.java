/*
 * Dialog button handler that only dismisses the dialog passed to the callback, no matter which
 * button was pressed.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class DialogDismissClickListener implements DialogInterface.OnClickListener {
    final TaskDetailActivity activity;

    DialogDismissClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
