package com.draratix.draratix.jimuUnit;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the score list. It consumes nothing, so the list scrolls and clicks as usual.
 */
public class ListViewTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
