/*
 * Handles the server reply to a goods-exchange request made through an
 * ExchangeConfirmClickListener, reading that owner's dialog, adapter context and cost. Each reply,
 * success or failure, closes the owner's dialog. When the body's code is 200, it shows the gift
 * name and redeem code and posts a sticky StarChangeEvent. Any other code, or a transport failure,
 * shows a toast with the message instead.
 */
package com.draratix.draratix.adapter;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.draratix.draratix.event.StarChangeEvent;
import com.draratix.draratix.model.ExchangeGoodsResult;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.views.ExchangeGiftDialog;

import okhttp3.Headers;

/**
 * owner supplies the dialog to close, the adapter context and the cost string; userInfo supplies
 * the current star count that the cost is subtracted from.
 */
class ExchangeCallback extends BaseHttpRequestCallback<ExchangeGoodsResult> {

    final ExchangeConfirmClickListener owner;
    final UserInfo userInfo;

    ExchangeCallback(ExchangeConfirmClickListener owner, UserInfo userInfo) {
        this.owner = owner;
        this.userInfo = userInfo;
    }

    @Override
    protected void onSuccess(Headers call, ExchangeGoodsResult baseData) {
        super.onSuccess(call, baseData);
        owner.dialog.dismiss();
        // A reply can arrive in onSuccess and still be a rejection: only code 200 counts as a
        // completed exchange, and any other code is shown to the user as the server's message.
        if (baseData.code == 200) {
            ExchangeGiftDialog.ExchangeGiftDialogBuilder builder = new ExchangeGiftDialog.ExchangeGiftDialogBuilder(owner.adapter.context);
            builder.setGiftName(baseData.data.goods_name);
            builder.setRedeemCode(baseData.data.bouns_code);
            builder.setRecordText("查看兑换记录");
            builder.build().show();
            //成功兑换礼物后才进行奖励变化
            int temStar = userInfo.getStar() - Integer.parseInt(owner.extraValue);
            // owner.extraValue must be decimal integer text. Example: 50 stars and extraValue "20"
            // post StarChangeEvent(30, -20), so the first value is the remaining total and the
            // second is the negative cost.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new StarChangeEvent(temStar, -Integer.parseInt(owner.extraValue)));
        } else {
            com.mic.etoast2.EToastUtils.show(baseData.message);
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        com.mic.etoast2.EToastUtils.show(msg);
        owner.dialog.dismiss();
    }
}
