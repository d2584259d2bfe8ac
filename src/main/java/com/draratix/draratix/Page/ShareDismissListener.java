/*
 * Whenever the share popup is dismissed, by any means, the screenshot screen's buttons are hidden
 * again through setButtonsVisible(false).
 */
package com.draratix.draratix.Page;

import android.widget.PopupWindow;

class ShareDismissListener implements PopupWindow.OnDismissListener {
    final ShareScreenShotsActivity activity;

    ShareDismissListener(ShareScreenShotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setButtonsVisible(false);
    }
}
