/*
 * For a logged-in user, asks the market adapter to show its exchange dialog with one goods item's
 * id and exchange value; otherwise shows a toast asking the user to log in.
 */
package com.draratix.draratix.adapter;

import android.view.View;

import com.draratix.draratix.utils.CommonUtils;

class ExchangeClickListener implements View.OnClickListener {

    MarketAdapter adapter;
    int position;

    ExchangeClickListener(MarketAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(CommonUtils.isUserLoggedIn()){
            // The adapter position is shifted by two before goods is indexed, so position 2 reads
            // goods.get(0).
            adapter.showExchangeDialog(adapter.goods.get(position -2).getId(),adapter.goods.get(position -2).getExchange());
        } else {
            com.mic.etoast2.EToastUtils.show("请登录后查看");
        }

    }
}
