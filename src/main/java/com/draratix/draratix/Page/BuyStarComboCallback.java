package com.draratix.draratix.Page;

import cn.finalteam.okhttpfinal.a_2;

import com.draratix.draratix.model.XmComboInfo;

class BuyStarComboCallback extends a_2<XmComboInfo> {
    private final BuyStarActivity activity;
    BuyStarComboCallback(BuyStarActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void a(okhttp3.af response, XmComboInfo comboInfo) {
        super.a(response, comboInfo);
        // Null or empty data keeps the previous comboList instead of clearing it.
        if(comboInfo != null && comboInfo.data != null && comboInfo.data.size() > 0) {
            activity.comboList = comboInfo.data;
        }
    }
}
