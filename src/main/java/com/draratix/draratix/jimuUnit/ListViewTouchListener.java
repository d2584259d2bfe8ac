/*
 * On each touch event, asks the list's parent not to intercept until the finger lifts or the
 * gesture is cancelled.
 */
package com.draratix.draratix.jimuUnit;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a list scroll inside a scrolling parent: while a finger is down on the list the parent
 * may not take the gesture over.
 */
public class ListViewTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getParent() != null) {
            int action = event.getActionMasked();
            v.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        // Returning false leaves the event to the list itself, so scrolling and clicks still work.
        return false;
    }
}
