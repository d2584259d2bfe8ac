/*
 * Debounced click handler for the minus button of SetVolActivity. Each accepted click calls
 * onMinusVol once, so rapid repeat taps do not stack.
 */
package com.draratix.draratix.Page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetVolMinusListener extends DebouncingOnClickListener {
    final SetVolActivity_ViewBinding binding;
    final SetVolActivity activity;

    SetVolMinusListener(SetVolActivity_ViewBinding binding, SetVolActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onMinusVol();
    }
}
