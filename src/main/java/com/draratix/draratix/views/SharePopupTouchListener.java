/*
 * Touch handler for the share popup: on finger up, dismisses when the touch lies above the top of
 * the popup's inner panel; every touch is consumed.
 */
package com.draratix.draratix.views;

import android.view.MotionEvent;
import android.view.View;

import com.draratix.draratix.R;

class SharePopupTouchListener implements View.OnTouchListener {
    final SharePopupWindow popupWindow;

    SharePopupTouchListener(SharePopupWindow popupWindow){
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int height = popupWindow.contentView.findViewById(R.id.pop_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // With the panel's top at 400 px, a release at y 250 dismisses, while one at y 500
            // keeps the popup open.
            if (y < height) {
                popupWindow.dismiss();
            }
        }
        return true;
    }
}
