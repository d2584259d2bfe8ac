/*
 * Shows an OpenRedPacketDialog for one row of a RedPacketListAdapter. The dialog gets that row's
 * amount and redeem code, has empty record text and has record skipping turned on.
 */
package com.draratix.draratix.adapter;

import android.view.View;

import com.draratix.draratix.views.OpenRedPacketDialog;

class RedPacketClickListener implements View.OnClickListener {

    final RedPacketListAdapter adapter;
    final int position;

    RedPacketClickListener(RedPacketListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        OpenRedPacketDialog.OpenRedPacketDialogBuilder builder = new OpenRedPacketDialog.OpenRedPacketDialogBuilder(adapter.context);
        // Both fields are read from the list at click time, using the position captured when the
        // listener was made.
        builder.setMoney(adapter.redPackets.get(position).record);
        builder.setRedeemCode(adapter.redPackets.get(position).bouns_code);
        builder.setRecordText("");
        builder.setSkipRecord(true);
        builder.build().show();
    }
}
