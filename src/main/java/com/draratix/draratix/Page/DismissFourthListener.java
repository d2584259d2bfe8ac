/*
 * Dialog button listener for ParentsFragment that only dismisses the dialog whose button was
 * clicked, nothing more.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class DismissFourthListener implements DialogInterface.OnClickListener {
    final ParentsFragment fragment;

    DismissFourthListener(ParentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
