/*
 * For a logged-in user, builds and shows a HongBaoDialog on the market adapter's context;
 * otherwise it only shows a toast asking the user to log in.
 */
package com.draratix.draratix.adapter;

import android.view.View;

import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.HongBaoDialog;

class MarketDialogClickListener implements View.OnClickListener {

    MarketAdapter adapter;

    MarketDialogClickListener(MarketAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isUserLoggedIn()) {
            com.mic.etoast2.EToastUtils.show("请登录后操作");
        } else {
            HongBaoDialog.Builder builder = new HongBaoDialog.Builder(adapter.context);
            builder.build().show();
        }
    }
}
