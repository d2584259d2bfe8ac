/*
 * Scroll view that takes a touch gesture away from its children once the finger has moved
 * vertically more than the system touch slop from where it went down.
 */
package com.draratix.draratix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 简易嵌套ScrollView的方案，（使父ScrollView能拦截竖向的Scroll事件）
 */
public class MyScrollview extends ScrollView {

    private int touchSlop;
    private int downX;
    private int downY;

    public MyScrollview(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay comparable between events even when this view
                // scrolls.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:

                int moveY = (int) ev.getRawY();
                if (Math.abs(moveY - downY) > touchSlop) {
                    // Returning true takes the rest of the gesture from the child, which gets
                    // ACTION_CANCEL, and this view scrolls from here; only vertical travel counts,
                    // so horizontal drags stay with the child.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
