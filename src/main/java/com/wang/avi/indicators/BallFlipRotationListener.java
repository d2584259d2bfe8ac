/*
 * Holds the BallFlipIndicator given at construction and writes its package-visible rotationX field
 * directly, so both classes must stay in the same package.
 */
package com.wang.avi.indicators;

import android.animation.ValueAnimator;

/**
 * Update listener of BallFlipIndicator: copies the animated value into its rotationX and redraws.
 */
class BallFlipRotationListener implements ValueAnimator.AnimatorUpdateListener {
    private final BallFlipIndicator indicator;

    BallFlipRotationListener(BallFlipIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is a Float because the animator was made with ofFloat.
        indicator.rotationX = (float) animation.getAnimatedValue();
        indicator.postInvalidate();
    }
}
