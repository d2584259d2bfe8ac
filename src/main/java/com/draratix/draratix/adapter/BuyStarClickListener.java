/*
 * If a user is logged in, opens BuyStarActivity from the market adapter's context; otherwise it
 * only shows a toast asking the user to log in and starts nothing.
 */
package com.draratix.draratix.adapter;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.Page.BuyStarActivity;
import com.draratix.draratix.utils.CommonUtils;

class BuyStarClickListener implements View.OnClickListener {

    MarketAdapter adapter;

    BuyStarClickListener(MarketAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if(!CommonUtils.isUserLoggedIn()){
            com.mic.etoast2.EToastUtils.show("请登录后操作");
        } else {
            Intent i = new Intent();
            i.setClass(adapter.context, BuyStarActivity.class);
            adapter.context.startActivity(i);
        }
    }
}
