/*
 * Dialog button handler that only closes the dialog it belongs to. The stored activity is never
 * read here.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class AntiAddictDismissListener implements DialogInterface.OnClickListener {
    final AntiAddictActivity activity;

    AntiAddictDismissListener(AntiAddictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
