/*
 * Fills ArenaRankDetailsActivity's arenaRankRec with an ArenaRankAdapter over the response data in
 * a vertical list; failures only reach the base callback.
 */
package com.draratix.draratix.Page;

import android.support.v7.widget.LinearLayoutManager;

import com.draratix.draratix.adapter.ArenaRankAdapter;
import com.draratix.draratix.model.ArenaRankInfos;
import com.draratix.draratix.utils.JsonCallback;

class ArenaRankCallback extends JsonCallback<ArenaRankInfos> {
    final ArenaRankDetailsActivity activity;

    ArenaRankCallback(ArenaRankDetailsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, ArenaRankInfos info) {
        super.onSuccess(response, info);
        // Unlike the area and medal callbacks, no response code is checked here; a null data list
        // still gives an empty list, because ArenaRankAdapter counts null as zero rows.
        this.activity.ranks = info.getData();
        this.activity.adapter = new ArenaRankAdapter(this.activity, this.activity.ranks);
        this.activity.arenaRankRec.setLayoutManager(new LinearLayoutManager(this.activity));
        this.activity.arenaRankRec.setAdapter(this.activity.adapter);
    }

    @Override
    public void onFailure(int state, String errorTx) {
        super.onFailure(state, errorTx);
    }
}
