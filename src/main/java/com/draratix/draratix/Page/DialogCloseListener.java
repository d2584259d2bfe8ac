/*
 * Dismisses whichever dialog reports the click; the stored activity is never read.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class DialogCloseListener implements DialogInterface.OnClickListener {
    final TaskDetailActivity activity;

    DialogCloseListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
