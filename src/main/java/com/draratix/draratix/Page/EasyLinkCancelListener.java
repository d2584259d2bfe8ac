/*
 * Dialog button handler for EasyLinkActivity; a click only dismisses the dialog and leaves the
 * EasyLink state as it was.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class EasyLinkCancelListener implements DialogInterface.OnClickListener {
    private final EasyLinkActivity activity;

    EasyLinkCancelListener(EasyLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
