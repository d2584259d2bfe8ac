/*
 * Hides the fragment's menu layout with a 500 ms slide-up animation, but only when the menu is
 * visible; a click while it is hidden does nothing.
 */
package com.draratix.draratix.Page;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class ConditionalSlideUpClickListener implements View.OnClickListener {
    final MainFragment fragment;

    ConditionalSlideUpClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.menuLayout.getVisibility() == View.VISIBLE) {
            // The last Y value, -1 relative to self, moves the view up by its own height; a 300 px
            // tall menu travels from 0 to -300 px.
            TranslateAnimation am = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1);
            am.setDuration(500);
            // 动画结束后，不保持动画结束时的状态
            am.setFillAfter(false);

            fragment.menuLayout.startAnimation(am);
            // GONE is set right after the animation starts, and because fill-after is off no
            // offset is kept once it ends.
            fragment.menuLayout.setVisibility(View.GONE);
        }
    }
}
