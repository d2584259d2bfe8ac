/*
 * Dismisses the red-packet dialog it was built with when the attached view is clicked, without
 * starting anything else.
 */
package com.draratix.draratix.views;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final OpenRedPacketDialog.OpenRedPacketDialogBuilder mBuilder;
    final OpenRedPacketDialog mDialog;

    DismissClickListener(OpenRedPacketDialog.OpenRedPacketDialogBuilder builder, OpenRedPacketDialog dialog) {
        mBuilder = builder;
        mDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        mDialog.dismiss();
    }
}
