/*
 * Retry handler on the EasyLink dialog's positive button; it dismisses the dialog itself, then
 * restarts EasyLink.
 */
package com.draratix.draratix.Page;

import android.view.View;

class EasyLinkRetryClickListener implements View.OnClickListener {
    private final EasyLinkRetryShowListener parent;
    EasyLinkRetryClickListener(EasyLinkRetryShowListener parent) {
        this.parent = parent;
    }
    @Override
    public void onClick(View v) {
        parent.activity.dialog.dismiss();
        parent.activity.startEasyLink();
    }
}
