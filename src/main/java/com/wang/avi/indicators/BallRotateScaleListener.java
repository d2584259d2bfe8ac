/*
 * Keeps the BallRotateIndicator it was built with; the animated Float, from 0.5 to 1, becomes the
 * scale all three circles are drawn with.
 */
package com.wang.avi.indicators;

import android.animation.ValueAnimator;

/**
 * Update listener of BallRotateIndicator: copies the animated value into its scale and redraws.
 */
class BallRotateScaleListener implements ValueAnimator.AnimatorUpdateListener {
    private final BallRotateIndicator indicator;

    BallRotateScaleListener(BallRotateIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicator.scale = (float) animation.getAnimatedValue();
        indicator.postInvalidate();
    }
}
