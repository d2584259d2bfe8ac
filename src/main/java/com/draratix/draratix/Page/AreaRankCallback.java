/*
 * Turns ArenaActivity's area-ranking response into its list: a 200 code stores the data on the
 * activity and attaches a fresh ArenaAdapter with a linear layout to areaRank, and failures show a
 * busy-network toast.
 */
package com.draratix.draratix.Page;

import android.support.v7.widget.LinearLayoutManager;

import com.draratix.draratix.adapter.ArenaAdapter;
import com.draratix.draratix.model.AreaInfos;
import com.draratix.draratix.utils.JsonCallback;

class AreaRankCallback extends JsonCallback<AreaInfos> {
    final ArenaActivity activity;

    AreaRankCallback(ArenaActivity activity2) {
        this.activity = activity2;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, AreaInfos info) {
        super.onSuccess(response, info);
        // Any other response code leaves the list as it was, and no toast is shown.
        if (info.getCode() == 200) {
            this.activity.areas = info.getData();
            this.activity.adapter = new ArenaAdapter(this.activity, this.activity.areas);
            this.activity.areaRank.setLayoutManager(new LinearLayoutManager(this.activity));
            this.activity.areaRank.setAdapter(this.activity.adapter);
        }
    }

    @Override
    public void onFailure(int state, String errorTx) {
        super.onFailure(state, errorTx);
        com.mic.etoast2.EToastUtils.show("网络繁忙，请稍候再试");
    }
}
