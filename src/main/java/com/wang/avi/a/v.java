package com.wang.avi.a;

import android.animation.ValueAnimator;

/**
 * Update listener of indicator u: copies the animated value into u.rotationX and redraws.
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
