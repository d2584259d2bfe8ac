/*
 * Fills ArenaMedalFragment's recyclerView when the medal request returns code 200, using an
 * ArenaMedalAdapter over the returned list in a two-column grid; failures go only to the base
 * callback, with nothing shown.
 */
package com.draratix.draratix.Page;

import android.support.v7.widget.GridLayoutManager;

import com.draratix.draratix.adapter.ArenaMedalAdapter;
import com.draratix.draratix.model.ArenaMedalInfo;
import com.draratix.draratix.utils.JsonCallback;

class ArenaMedalCallback extends JsonCallback<ArenaMedalInfo> {
    final ArenaMedalFragment fragment;

    ArenaMedalCallback(ArenaMedalFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, ArenaMedalInfo arenaMedalInfo) {
        super.onSuccess(response, arenaMedalInfo);
        if (arenaMedalInfo.getCode() == 200) {
            // The fragment's host activity is the context for both the adapter and the layout
            // manager, so the fragment must still be attached when the response arrives.
            this.fragment.adapter = new ArenaMedalAdapter(this.fragment.getActivity(), arenaMedalInfo.getData());
            this.fragment.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.getActivity(), 2));
            this.fragment.recyclerView.setAdapter(this.fragment.adapter);
        }
    }

    @Override
    public void onFailure(int state, String errorTx) {
        super.onFailure(state, errorTx);
    }
}
