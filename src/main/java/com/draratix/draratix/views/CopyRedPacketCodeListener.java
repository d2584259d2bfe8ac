/*
 * Red-packet counterpart of the gift copy listener. On click it reads the builder's redeem-code
 * view, which build() filled with the "HB"-prefixed code, copies that text to the clipboard and
 * confirms with a toast.
 */
package com.draratix.draratix.views;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class CopyRedPacketCodeListener implements View.OnClickListener {

    final OpenRedPacketDialog.OpenRedPacketDialogBuilder builder;

    CopyRedPacketCodeListener(OpenRedPacketDialog.OpenRedPacketDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager cmb = (ClipboardManager) builder.context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(builder.redeemCodeView.getText().toString());
        com.mic.etoast2.EToastUtils.show("已复制兑换码到剪贴板");
    }
}
