/*
 * Closes the question dialog when its question image is tapped; the builder reference is kept but
 * not read.
 */
package com.draratix.draratix.views;

import android.view.View;

class ConnectQaClickListener implements View.OnClickListener {
    final ConnectQaDialog.Builder builder;
    final ConnectQaDialog dialog;

    ConnectQaClickListener(ConnectQaDialog.Builder builder, ConnectQaDialog dialog){
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
