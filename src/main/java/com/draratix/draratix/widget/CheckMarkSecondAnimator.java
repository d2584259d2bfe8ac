/*
 * Copies each frame value of a float ValueAnimator into DrawCheckMarkView.secondProgress, then
 * invalidates the view so it redraws with that progress.
 */
package com.draratix.draratix.widget;

import android.animation.ValueAnimator;

class CheckMarkSecondAnimator implements ValueAnimator.AnimatorUpdateListener {
    final DrawCheckMarkView view;

    CheckMarkSecondAnimator(DrawCheckMarkView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.secondProgress = (float) animator.getAnimatedValue();
        view.invalidate();
    }
}
