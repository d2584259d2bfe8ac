package com.draratix.draratix.Page;

import android.content.DialogInterface;

/**
 * Button listener that only closes the dialog; the held activity is never read.
 */
class CancelDismissListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    /**
     * Instantiates a new Cancel dismiss listener.
     *
     * @param activity the activity
     */
    CancelDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
