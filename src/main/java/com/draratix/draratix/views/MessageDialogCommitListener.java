/*
 * Closes the message dialog when its confirm button is tapped; the builder reference is kept but
 * not read.
 */
package com.draratix.draratix.views;

import android.view.View;

class MessageDialogCommitListener implements View.OnClickListener {
    final MessageDialog.Builder builder;
    final MessageDialog dialog;

    MessageDialogCommitListener(MessageDialog.Builder builder, MessageDialog dialog){
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
