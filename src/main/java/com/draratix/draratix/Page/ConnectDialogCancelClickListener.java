/*
 * Cancel button of ConnectDialog: it reports result 3 with no device to the dialog's listener, and
 * does nothing if no listener is set.
 */
package com.draratix.draratix.Page;

import android.view.View;

class ConnectDialogCancelClickListener implements View.OnClickListener {
    private final ConnectDialog dialog;
    ConnectDialogCancelClickListener(ConnectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onResult(3, null);
        }
    }
}
