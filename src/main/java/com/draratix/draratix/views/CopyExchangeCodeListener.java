/*
 * Click handler for the gift dialog's copy button. It copies the text currently shown in the
 * builder's redeem-code view, prefix included, to the clipboard and then shows a toast.
 */
package com.draratix.draratix.views;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class CopyExchangeCodeListener implements View.OnClickListener {

    final ExchangeGiftDialog.ExchangeGiftDialogBuilder builder;

    CopyExchangeCodeListener(ExchangeGiftDialog.ExchangeGiftDialogBuilder builder) {
        this.builder = builder;
    }

    /**
     * Uses the older text-based ClipboardManager.setText, which is deprecated, hence the
     * suppression.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        ClipboardManager cmb = (ClipboardManager) builder.context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(builder.redeemCodeView.getText().toString());
        com.mic.etoast2.EToastUtils.show("已复制兑换码到剪贴板");
    }
}
