/*
 * Calls ExchangeGiftDialog.openWeChat with the builder's context when the gift dialog's QR-code
 * button is clicked.
 */
package com.draratix.draratix.views;

import android.view.View;

class OpenWeChatListener implements View.OnClickListener {

    final ExchangeGiftDialog.ExchangeGiftDialogBuilder builder;

    OpenWeChatListener(ExchangeGiftDialog.ExchangeGiftDialogBuilder builder) {
        this.builder = builder;
    }


    @Override
    public void onClick(View v) {
        ExchangeGiftDialog.openWeChat(builder.context);
    }
}
