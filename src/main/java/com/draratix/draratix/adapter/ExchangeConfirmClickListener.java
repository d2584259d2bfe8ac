/*
 * Sends a form POST to exchange one bonus for the current user, carrying the bonus id and the
 * user's uuid. The result goes to ExchangeCallback together with this listener and the user info.
 */
package com.draratix.draratix.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.CommonUtils;

class ExchangeConfirmClickListener implements View.OnClickListener{

    MarketAdapter adapter;
    String bounsId;
    AlertDialog dialog;
    String extraValue;

    ExchangeConfirmClickListener(MarketAdapter adapter,String bounsId,AlertDialog dialog,String extraValue){
        this.adapter = adapter;
        this.bounsId = bounsId;
        this.dialog = dialog;
        this.extraValue = extraValue;
    }

    @Override
    public void onClick(View v) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("bouns_id", bounsId);
        UserInfo ui = CommonUtils.getCurrentUser();
        // Without a current user no request is sent, and a toast asks the user to log in again
        // instead.
        if (ui != null) {
            params.addFormDataPart("uid", ui.getUuid());
            // dialog and extraValue are not read here; they reach ExchangeCallback through this
            // instance.
            cn.finalteam.okhttpfinal.HttpRequest.post("http://api.example/tp/index.php/admin/index/exchangeGoods", params, new ExchangeCallback(this,ui));
        } else {
            com.mic.etoast2.EToastUtils.show("用户信息错误，请重新登录");
        }
    }
}
