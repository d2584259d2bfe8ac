/*
 * Positive-button handler for the EasyLink dialog that passes the parent listener's password field
 * to the activity's submitPassword.
 */
package com.draratix.draratix.Page;

import android.view.View;

class EasyLinkConfirmClickListener implements View.OnClickListener {
    final EasyLinkDialogShowListener parent;

    EasyLinkConfirmClickListener(EasyLinkDialogShowListener easyLinkDialogShowListener) {
        parent = easyLinkDialogShowListener;
    }

    @Override
    public void onClick(View v) {
        parent.activity.submitPassword(parent.editText);
    }
}
