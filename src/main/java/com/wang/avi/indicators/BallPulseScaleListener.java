/*
 * Holds the BallPulseIndicator and the index of the circle it drives, writing only that slot of
 * the package-visible scales array so the three animators never overwrite each other.
 */
package com.wang.avi.indicators;

import android.animation.ValueAnimator;

/**
 * Update listener of BallPulseIndicator: copies the animated value into its scales[index] and redraws.
 */
class BallPulseScaleListener implements ValueAnimator.AnimatorUpdateListener {
    private final BallPulseIndicator indicator;
    private final int index;

    BallPulseScaleListener(BallPulseIndicator indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicator.scales[index] = (float) animation.getAnimatedValue();
        indicator.postInvalidate();
    }
}
