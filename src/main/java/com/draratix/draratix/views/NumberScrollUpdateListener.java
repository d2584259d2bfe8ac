/*
 * On each animation frame, writes the animated value into the view's text through its
 * decimalFormat. When the fraction reaches 1, it resets the view's animationState to 0 and
 * notifies its finish listener, if one is set.
 */
package com.draratix.draratix.views;

import android.animation.ValueAnimator;

class NumberScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final NumberScrollTextView mView;

    NumberScrollUpdateListener(NumberScrollTextView view) {
        mView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Going through toString and parseFloat handles int and float animated values the same
        // way.
        mView.setText(mView.decimalFormat.format(Float.parseFloat(animation.getAnimatedValue
                ().toString())));
        if (animation.getAnimatedFraction() >= 1) {
            mView.animationState = 0;
            if (mView.listener != null) {
                mView.listener.onFinished();
            }
        }
    }
}
