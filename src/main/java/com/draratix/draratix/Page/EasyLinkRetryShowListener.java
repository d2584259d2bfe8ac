/*
 * Installs the retry handler on the dialog's positive button when the dialog is shown, since
 * AlertDialog buttons can only be fetched once the dialog is showing.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class EasyLinkRetryShowListener implements DialogInterface.OnShowListener {
    final EasyLinkActivity activity;

    EasyLinkRetryShowListener(EasyLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new EasyLinkRetryClickListener(this));
    }
}
