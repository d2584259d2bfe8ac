/*
 * Copies each frame value of a float ValueAnimator into DrawCheckMarkView.thirdProgress, then
 * invalidates the view so it redraws with that progress.
 */
package com.draratix.draratix.widget;

import android.animation.ValueAnimator;

class CheckMarkThirdAnimator implements ValueAnimator.AnimatorUpdateListener {
    final DrawCheckMarkView view;

    CheckMarkThirdAnimator(DrawCheckMarkView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.thirdProgress = (float) animator.getAnimatedValue();
        view.invalidate();
    }
}
