/*
 * Keeps the BallRotateIndicator it was built with and writes its package-visible rotation field,
 * one instance for the rotation animator.
 */
package com.wang.avi.indicators;

import android.animation.ValueAnimator;

/**
 * Update listener of BallRotateIndicator: copies the animated value into its rotation and redraws.
 */
class BallRotateRotationListener implements ValueAnimator.AnimatorUpdateListener {
    private final BallRotateIndicator indicator;

    BallRotateRotationListener(BallRotateIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is a Float, since the animator comes from ofFloat.
        indicator.rotation = (float) animation.getAnimatedValue();
        indicator.postInvalidate();
    }
}
