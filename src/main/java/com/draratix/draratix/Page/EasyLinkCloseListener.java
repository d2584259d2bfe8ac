/*
 * Close button handler for an EasyLinkActivity dialog; its one effect is to dismiss the clicked
 * dialog.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class EasyLinkCloseListener implements DialogInterface.OnClickListener {
    private final EasyLinkActivity activity;

    EasyLinkCloseListener(EasyLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
