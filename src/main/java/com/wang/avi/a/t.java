package com.wang.avi.a;

import android.animation.ValueAnimator;

/**
 * Update listener of indicator s: copies the animated value into s.scales[index] and redraws.
 */
class t implements ValueAnimator.AnimatorUpdateListener {
    private final s indicator;
    private final int index;

    t(s indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicator.scales[index] = (float) animation.getAnimatedValue();
        indicator.postInvalidate();
    }
}
