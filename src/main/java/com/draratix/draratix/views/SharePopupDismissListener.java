/*
 * Dismiss handler for the share popup: sets the host activity's window alpha back to 1, undoing
 * the 0.7 dim that the popup's constructor applies.
 */
package com.draratix.draratix.views;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class SharePopupDismissListener implements PopupWindow.OnDismissListener {
    final SharePopupWindow popupWindow;
    final Activity activity;

    SharePopupDismissListener(SharePopupWindow popupWindow, Activity activity) {
        this.popupWindow = popupWindow;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }
}
