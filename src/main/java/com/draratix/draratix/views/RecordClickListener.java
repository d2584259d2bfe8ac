/*
 * Handles a click on the red-packet dialog's record entry. Unless the builder's skipRecord flag is
 * set, it starts RecordActivity from the builder's context; in both cases it then dismisses the
 * dialog.
 */
package com.draratix.draratix.views;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.Page.RecordActivity;

class RecordClickListener implements View.OnClickListener {
    final OpenRedPacketDialog.OpenRedPacketDialogBuilder mBuilder;
    final OpenRedPacketDialog mDialog;

    RecordClickListener(OpenRedPacketDialog.OpenRedPacketDialogBuilder builder, OpenRedPacketDialog dialog) {
        mBuilder = builder;
        mDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!mBuilder.skipRecord) {
            Intent intent = new Intent(mBuilder.context, RecordActivity.class);
            mBuilder.context.startActivity(intent);
        }
        mDialog.dismiss();
    }
}
