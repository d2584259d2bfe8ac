/*
 * Copies each frame value of a float ValueAnimator into DrawCheckMarkView.firstProgress, then
 * invalidates the view so it redraws with that progress.
 */
package com.draratix.draratix.widget;

import android.animation.ValueAnimator;

class CheckMarkFirstAnimator implements ValueAnimator.AnimatorUpdateListener {
    final DrawCheckMarkView view;

    CheckMarkFirstAnimator(DrawCheckMarkView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.firstProgress = (float) animator.getAnimatedValue();
        view.invalidate();
    }
}
