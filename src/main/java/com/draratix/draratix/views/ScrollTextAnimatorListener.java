/*
 * Animation update handler for the scrolling number view: each frame shows the animated value as
 * text, and on the last frame resets the view's state to 0 and notifies its finish listener if one
 * is set.
 */
package com.draratix.draratix.views;

import android.animation.ValueAnimator;

/**
 * 内部属性动画监听器
 *
 */
class ScrollTextAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // 外部类引用
    final NumberScrollTextView view;

    ScrollTextAnimatorListener(NumberScrollTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        view.setText(animation.getAnimatedValue().toString());

        if (animation.getAnimatedFraction() >= 1.0F) {
            view.animationState = 0;
            if (view.listener != null) {
                view.listener.onFinished();
            }
        }
    }
}
