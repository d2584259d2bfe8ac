/*
 * Handles the back key for ConnectDialog and treats it the same as the cancel button, reporting
 * result 3.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ConnectDialogKeyListener implements DialogInterface.OnKeyListener {
    private final ConnectDialog dialog;

    ConnectDialogKeyListener(ConnectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dia, int keyCode, KeyEvent event) {
        boolean ret = false;
        // Only the first key-down of a back press counts, so a long press or the key-up cannot
        // send the result twice. If no listener is set, the dialog simply dismisses.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (dialog.listener != null) {
                dialog.listener.onResult(3, null);
            } else {
                dialog.dismiss();
            }
            // Returning true consumes the back press; any other key returns false and keeps its
            // default handling.
            ret = true;
        }
        return ret;
    }
}
