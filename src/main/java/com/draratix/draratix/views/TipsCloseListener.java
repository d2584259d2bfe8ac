/*
 * Closes the tips dialog when its close button is tapped; the builder reference is kept but not
 * read.
 */
package com.draratix.draratix.views;

import android.view.View;

class TipsCloseListener implements View.OnClickListener {
    final TipsDialog.Builder builder;
    final TipsDialog dialog;

    TipsCloseListener(TipsDialog.Builder builder, TipsDialog dialog){
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
