/*
 * Wires the EasyLink dialog's positive button each time the dialog is shown, routing its clicks to
 * EasyLinkConfirmClickListener.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class EasyLinkDialogShowListener implements DialogInterface.OnShowListener {

    final EasyLinkActivity activity;

    EasyLinkDialogShowListener(EasyLinkActivity act, EditText text) {
        activity = act;
        editText = text;
    }

    @Override
    public void onShow(DialogInterface d) {
        // getButton only returns the button once the dialog exists, so the wiring waits for
        // onShow.
        Button b = activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setOnClickListener(new EasyLinkConfirmClickListener(this));
    }

    final EditText editText;
}
