/*
 * Handles the market goods reply for WelfareFragment. It closes the loading dialog, then rebuilds
 * the goods list with a fresh adapter, adds the banner header and starts the banner load.
 */
package com.draratix.draratix.Page;

import android.support.v7.widget.LinearLayoutManager;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.draratix.draratix.adapter.MarketAdapter;
import com.draratix.draratix.model.MarketGoodsInfo;

import okhttp3.Headers;

class MarketCallback extends BaseHttpRequestCallback<MarketGoodsInfo> {

    final WelfareFragment fragment;

    MarketCallback(WelfareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(Headers headers, MarketGoodsInfo msg) {
        super.onSuccess(headers, msg);
        // The loading dialog closes whether or not any goods came back.
        if (fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
        // A null or empty goods list rebuilds nothing.
        if (msg.getData() != null && msg.getData().size() > 0) {
            fragment.marketAdapter = new MarketAdapter(fragment.getActivity(), msg.getData());
            fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            fragment.recyclerView.setAdapter(fragment.marketAdapter);
            // The header and the banner load happen only when goods exist, so an empty reply shows
            // neither.
            fragment.addBannerHeader(fragment.recyclerView);
            fragment.loadWifiBanner();
        }
    }
}
