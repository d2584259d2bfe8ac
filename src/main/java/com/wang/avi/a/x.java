package com.wang.avi.a;

import android.animation.ValueAnimator;

/**
 * Update listener of indicator w: copies the animated value into w.offsets[index] and redraws.
 */
class x implements ValueAnimator.AnimatorUpdateListener {
    private final w indicator;
    private final int index;

    x(w indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicator.offsets[index] = (float) animation.getAnimatedValue();
        indicator.postInvalidate();
    }
}
