/*
 * Positive button of the Wi-Fi mismatch alert built by WifiMismatchRunnable. It only dismisses the
 * dialog and does not read its parent.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {

    final WifiMismatchRunnable parent;

    DialogOkListener(WifiMismatchRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
