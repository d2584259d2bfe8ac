/*
 * Click handler that puts a fixed customer-service account id literal on the clipboard, ignoring
 * any dialog state. It then shows a toast saying the id was copied and prompting the user to add
 * that contact.
 */
package com.draratix.draratix.views;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class CopyExchangeKefuIdListener implements View.OnClickListener {

    final ExchangeGiftDialog.ExchangeGiftDialogBuilder builder;

    CopyExchangeKefuIdListener(ExchangeGiftDialog.ExchangeGiftDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager cmb = (ClipboardManager) builder.context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText("example_service01");
        com.mic.etoast2.EToastUtils
                .show("已复制微信号到剪贴板" + ", " + "打开微信添加好友, 快快添加客服吧！");
    }
}
