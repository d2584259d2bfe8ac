/*
 * Copies each frame value of a float ValueAnimator into DrawCheckMarkView.fourthProgress, then
 * invalidates the view so it redraws with that progress.
 */
package com.draratix.draratix.widget;

import android.animation.ValueAnimator;

class CheckMarkFourthAnimator implements ValueAnimator.AnimatorUpdateListener {
    final DrawCheckMarkView view;

    CheckMarkFourthAnimator(DrawCheckMarkView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.fourthProgress = (float) animator.getAnimatedValue();
        view.invalidate();
    }
}
