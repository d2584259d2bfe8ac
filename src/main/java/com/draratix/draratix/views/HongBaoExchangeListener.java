/*
 * Sends the star exchange request for the current user's uid, with the form field "uid", and
 * closes the dialog at once without waiting for the reply. The callback gets this handler so it
 * can reach the builder's context when the reply arrives.
 */
package com.draratix.draratix.views;

import android.view.View;

import cn.finalteam.okhttpfinal.RequestParams;

import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.utils.HttpHelper;

class HongBaoExchangeListener implements View.OnClickListener {

    final HongBaoDialog.Builder builder;
    final HongBaoDialog dialog;

    HongBaoExchangeListener(HongBaoDialog.Builder diaBuilder, HongBaoDialog diaDialog){
        builder = diaBuilder;
        dialog = diaDialog;
    }

    @Override
    public void onClick(View v) {
        final RequestParams params = new RequestParams();
        params.addFormDataPart("uid", CommonUtils.getCurrentUser().getUuid());
        HttpHelper.postRequest("exchangeBounsFromStars", params, new HongBaoExchangeCallback(this));
        dialog.dismiss();
    }
}
