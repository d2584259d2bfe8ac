/*
 * Waits for the fragment's view to be laid out, then passes its measured height to the adapter as
 * the item height.
 */
package com.draratix.draratix.Page;

import android.view.View;
import android.view.ViewTreeObserver;

class HandsActsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FragmentHandsActs fragment;
    final View view;

    HandsActsLayoutListener(FragmentHandsActs fragmentHandsActs, View v) {
        fragment = fragmentHandsActs;
        view = v;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this a one-shot measurement, so later layout passes do not
        // reset the height.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.adapter.setItemHeight(view.getHeight());
    }
}
