/*
 * Handles a click on the gift dialog's underlined record text. Unless the builder's skipRecord
 * flag is set, it starts RecordActivity from the builder's context. In both cases it then
 * dismisses the dialog.
 */
package com.draratix.draratix.views;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.Page.RecordActivity;

class ExchangeOpenRecordListener implements View.OnClickListener {

    final ExchangeGiftDialog.ExchangeGiftDialogBuilder builder;
    final ExchangeGiftDialog dialog;

    ExchangeOpenRecordListener(ExchangeGiftDialog.ExchangeGiftDialogBuilder builder, ExchangeGiftDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!builder.skipRecord) {
            Intent intent = new Intent(builder.context,
                    RecordActivity.class);
            builder.context.startActivity(intent);
        }
        dialog.dismiss();
    }
}
