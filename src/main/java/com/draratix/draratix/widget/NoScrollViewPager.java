/*
 * A ViewPager whose swipe paging can be switched off and whose setCurrentItem(int) uses a
 * configurable smooth-scroll flag. With swiping disabled, both touch hooks return false, so the
 * pager neither intercepts nor consumes touches, and they still reach the child pages. Pages then
 * change only through code.
 */
package com.draratix.draratix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {
    private boolean swipeDisabled = false;
    private boolean smoothScroll = true;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeDisabled(boolean swipeDisabled) {
        this.swipeDisabled = swipeDisabled;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeDisabled ? false : super.onTouchEvent(event);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeDisabled ? false : super.onInterceptTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item) {
        // Smooth scrolling stays on unless setSmoothScroll(false) was called; after that, page
        // changes jump without animation.
        super.setCurrentItem(item, smoothScroll);
    }
}
