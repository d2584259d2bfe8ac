/*
 * OK button handler for EasyLinkActivity dialogs; the click dismisses the dialog and does nothing
 * else.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class EasyLinkOkListener implements DialogInterface.OnClickListener {
    private final EasyLinkActivity activity;

    EasyLinkOkListener(EasyLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
