/*
 * Dialog button handler for BindingJimuActivity dialogs; a click only dismisses the dialog and
 * leaves the activity and its search state untouched.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class BindingDialogDismissListener implements DialogInterface.OnClickListener {
    private final BindingJimuActivity activity;
    BindingDialogDismissListener(BindingJimuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
