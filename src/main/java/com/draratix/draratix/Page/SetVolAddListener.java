/*
 * Debounced click handler for the add button of SetVolActivity. Each accepted click calls onAddVol
 * once, so rapid repeat taps do not stack.
 */
package com.draratix.draratix.Page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetVolAddListener extends DebouncingOnClickListener {
    final SetVolActivity_ViewBinding binding;
    final SetVolActivity activity;

    SetVolAddListener(SetVolActivity_ViewBinding binding, SetVolActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAddVol();
    }
}
