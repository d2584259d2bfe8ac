package com.wang.avi.a;

import android.animation.ValueAnimator;

/**
 * Update listener of indicator y: copies the animated value into y.rotation and redraws.
 */
class aa implements ValueAnimator.AnimatorUpdateListener {
    private final y indicator;

    aa(y indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicator.rotation = (float) animation.getAnimatedValue();
        indicator.postInvalidate();
    }
}
