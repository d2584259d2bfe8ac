package com.wang.avi.a;

import android.animation.ValueAnimator;

/**
 * Stand-in for AVLoadingIndicatorView's update listener of indicator u (the library is not
 * served): copies the animated value into u.rotationX and redraws.
 */
class v implements ValueAnimator.AnimatorUpdateListener {
    private final u indicator;

    v(u indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicator.rotationX = (float) animation.getAnimatedValue();
        indicator.postInvalidate();
    }
}
