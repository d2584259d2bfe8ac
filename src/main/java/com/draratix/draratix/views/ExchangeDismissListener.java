/*
 * Closes the gift dialog when its back button is pressed. The builder reference is stored, but the
 * click only dismisses the dialog.
 */
package com.draratix.draratix.views;

import android.view.View;

class ExchangeDismissListener implements View.OnClickListener {

    final ExchangeGiftDialog.ExchangeGiftDialogBuilder builder;
    final ExchangeGiftDialog dialog;

    ExchangeDismissListener(ExchangeGiftDialog.ExchangeGiftDialogBuilder builder, ExchangeGiftDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
