package com.wang.avi.a;

import android.animation.ValueAnimator;

/**
 * Update listener of indicator y: copies the animated value into y.scale and redraws.
 */
class z implements ValueAnimator.AnimatorUpdateListener {
    private final y indicator;

    z(y indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicator.scale = (float) animation.getAnimatedValue();
        indicator.postInvalidate();
    }
}
