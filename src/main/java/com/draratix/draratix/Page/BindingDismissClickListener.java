/*
 * Dialog button handler for BindingJimuActivity whose click only dismisses the dialog and has no
 * other effect on the binding flow.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class BindingDismissClickListener implements DialogInterface.OnClickListener {
    private final BindingJimuActivity activity;

    BindingDismissClickListener(BindingJimuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
