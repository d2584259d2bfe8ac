/*
 * Hides the fragment's menu layout on every click with a 500 ms animation that slides it up by its
 * own height. Unlike the conditional listener, it does not check the current visibility first.
 */
package com.draratix.draratix.Page;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class SlideUpHideClickListener implements View.OnClickListener {
    final MainFragment fragment;

    SlideUpHideClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A Y end of -1 relative to self means a 200 px tall menu moves up by 200 px.
        TranslateAnimation am = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1);
        am.setDuration(500);
        // 动画结束后，不保持动画结束时的状态
        am.setFillAfter(false);

        fragment.menuLayout.startAnimation(am);
        fragment.menuLayout.setVisibility(View.GONE);
    }
}
