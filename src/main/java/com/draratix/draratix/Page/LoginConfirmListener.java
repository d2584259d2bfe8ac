/*
 * Positive button of the login prompt: it opens LoginActivity from the download screen and does
 * not dismiss the dialog itself.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.content.Intent;

class LoginConfirmListener implements DialogInterface.OnClickListener {

    final DownloadClickListener parent;

    LoginConfirmListener(DownloadClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClass(parent.activity, LoginActivity.class);
        parent.activity.startActivity(intent);
    }
}
