/*
 * Keeps the BallHopIndicator and the circle it drives, so each of the three animators updates only
 * its own slot of the package-visible offsets array.
 */
package com.wang.avi.indicators;

import android.animation.ValueAnimator;

/**
 * Update listener of BallHopIndicator: copies the animated value into its offsets[index] and redraws.
 */
class BallHopOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    private final BallHopIndicator indicator;
    /**
     * 0 to 2, the circle's place in the row.
     */
    private final int index;

    BallHopOffsetListener(BallHopIndicator indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicator.offsets[index] = (float) animation.getAnimatedValue();
        indicator.postInvalidate();
    }
}
