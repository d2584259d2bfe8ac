/*
 * Receives the combo list for BuyStarActivity. On success it stores the list in the activity's
 * comboList, but only after the base callback has handled the response.
 */
package com.draratix.draratix.Page;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.draratix.draratix.model.XmComboInfo;

class BuyStarComboCallback extends BaseHttpRequestCallback<XmComboInfo> {
    private final BuyStarActivity activity;
    BuyStarComboCallback(BuyStarActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, XmComboInfo comboInfo) {
        super.onSuccess(response, comboInfo);
        // Null or empty data keeps the previous comboList instead of clearing it.
        if(comboInfo != null && comboInfo.data != null && comboInfo.data.size() > 0) {
            activity.comboList = comboInfo.data;
        }
    }
}
