/*
 * Handles the WeChat Pay order response for BuyStarActivity. Returned pay data starts the payment
 * through startWxPay; a null payload with code 888 shows a one-purchase-per-account toast instead.
 */
package com.draratix.draratix.Page;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.draratix.draratix.model.WxPayInfo;

class BuyStarWxPayCallback extends BaseHttpRequestCallback<WxPayInfo> {
    private final BuyStarActivity activity;

    BuyStarWxPayCallback(BuyStarActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, WxPayInfo wxPayInfo) {
        super.onSuccess(response, wxPayInfo);
        if (wxPayInfo.data != null) {
            activity.startWxPay(wxPayInfo.data);
        } else if (wxPayInfo.getCode() == 888) {
            com.mic.etoast2.EToastUtils.show("同一个账户只能购买一次哦");
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // Failures are left to the base callback and the activity gets no notice of them.
        super.onFailure(errorCode, msg);
    }
}
