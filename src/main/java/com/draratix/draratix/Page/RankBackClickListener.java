/*
 * Debounced click handler for the rank screen's back button that calls setBackBtn.
 * DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
 */
package com.draratix.draratix.Page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankBackClickListener extends DebouncingOnClickListener {
    final RankActivity_ViewBinding binding;
    final RankActivity activity;

    RankBackClickListener(RankActivity_ViewBinding binding, RankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setBackBtn();
    }
}
