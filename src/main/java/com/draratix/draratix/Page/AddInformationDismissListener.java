/*
 * Dialog button handler for AddInformationActivity dialogs whose only action is to dismiss the
 * dialog that was clicked.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;

class AddInformationDismissListener implements DialogInterface.OnClickListener {
    private final AddInformationActivity activity;
    AddInformationDismissListener(AddInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
