/*
 * Negative button of DownloadClickListener's login prompt. It only dismisses the dialog and does
 * not read its parent.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final DownloadClickListener parent;

    DialogCancelListener(DownloadClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
