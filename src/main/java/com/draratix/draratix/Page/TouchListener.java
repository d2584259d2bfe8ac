/*
 * Returns false for every touch, so no event is consumed and each one passes on to the view's
 * normal handling.
 */
package com.draratix.draratix.Page;

import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {

    final TaskFragment fragment;

    TouchListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
