package com.draratix.draratix.Page;

import android.content.DialogInterface;

/**
 * Button listener that only closes the dialog; the held activity is never read.
 */
class ConfirmDismissListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    /**
     * Instantiates a new Confirm dismiss listener.
     *
     * @param activity the activity
     */
    ConfirmDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
