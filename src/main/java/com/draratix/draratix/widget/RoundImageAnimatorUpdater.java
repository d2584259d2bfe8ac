/*
 * Pushes each float frame of the progress animator into RoundImageView.sweepAngle and invalidates
 * the view so onDraw redraws the arc.
 */
package com.draratix.draratix.widget;

import android.animation.ValueAnimator;

class RoundImageAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    final RoundImageView view;

    RoundImageAnimatorUpdater(RoundImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.sweepAngle = (float) animator.getAnimatedValue();
        view.invalidate();
    }
}
