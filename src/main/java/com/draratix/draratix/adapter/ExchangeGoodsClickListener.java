/*
 * Shows an ExchangeGiftDialog for one redeemed goods record, filled with its goods name and redeem
 * code, an empty record text and setSkipRecord(true).
 */
package com.draratix.draratix.adapter;

import android.view.View;

import com.draratix.draratix.model.RecordDataInfo;
import com.draratix.draratix.views.ExchangeGiftDialog;

class ExchangeGoodsClickListener implements View.OnClickListener {

    ExchangeGoodsListAdapter adapter;
    int position;

    ExchangeGoodsClickListener(ExchangeGoodsListAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ExchangeGiftDialog.ExchangeGiftDialogBuilder builder = new ExchangeGiftDialog.ExchangeGiftDialogBuilder(adapter.context);
        // The entry is read from adapter.exchangeGoods at click time and cast to
        // ExchangeGoodsListBean, so the list must still hold such an item at this position.
        builder.setGiftName(((RecordDataInfo.DataBean.ExchangeGoodsListBean) adapter.exchangeGoods.get(position)).goods_name);
        builder.setRedeemCode(((RecordDataInfo.DataBean.ExchangeGoodsListBean) adapter.exchangeGoods.get(position)).bouns_code);
        builder.setRecordText("");
        builder.setSkipRecord(true);
        builder.build().show();
    }
}
