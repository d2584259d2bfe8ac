/*
 * Opens the chat app through OpenRedPacketDialog.openWeChat with the builder's context when the
 * red-packet dialog's QR-code button is clicked.
 */
package com.draratix.draratix.views;

import android.view.View;

class OpenRedPacketWeChatListener implements View.OnClickListener {

    final OpenRedPacketDialog.OpenRedPacketDialogBuilder builder;

    OpenRedPacketWeChatListener(OpenRedPacketDialog.OpenRedPacketDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        OpenRedPacketDialog.openWeChat(builder.context);
    }
}
