package com.draratix.draratix.Page;

import android.content.DialogInterface;

/**
 * Button listener that only closes the dialog; the held activity is never read.
 */
class ActivityDismissListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    /**
     * Instantiates a new Activity dismiss listener.
     *
     * @param activity the activity
     */
    ActivityDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
