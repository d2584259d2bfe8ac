package com.wang.avi.a;

import android.animation.ValueAnimator;

/**
 * Stand-in for AVLoadingIndicatorView's update listener of indicator y (the library is not
 * served): copies the animated value into y.scale and redraws.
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
