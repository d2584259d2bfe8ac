package com.draratix.draratix.Page;

import cn.finalteam.okhttpfinal.a_2;

import com.draratix.draratix.model.WxPayInfo;

class BuyStarWxPayCallback extends a_2<WxPayInfo> {
    private final BuyStarActivity activity;

    BuyStarWxPayCallback(BuyStarActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void a(okhttp3.af response, WxPayInfo wxPayInfo) {
        super.a(response, wxPayInfo);
        // Present data launches payment; otherwise code 888 shows the once-per-account toast, and
        // other codes do nothing.
        if (wxPayInfo.data != null) {
            activity.startWxPay(wxPayInfo.data);
        } else if (wxPayInfo.getCode() == 888) {
            com.mic.etoast2.e.a("同一个账户只能购买一次哦");
        }
    }

    @Override
    public void a(int errorCode, String msg) {
        super.a(errorCode, msg);
    }
}
