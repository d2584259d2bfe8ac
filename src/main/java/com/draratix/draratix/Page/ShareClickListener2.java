/*
 * Opens the share popup on the detail screen when the loaded package allows sharing, with the
 * launcher icon as the share image; otherwise it shows a not-supported toast.
 */
package com.draratix.draratix.Page;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.media.UMImage;
import com.draratix.draratix.R;
import com.draratix.draratix.views.SharePopupWindow;

class ShareClickListener2 implements View.OnClickListener {

    final TaskDetailActivity activity;

    ShareClickListener2(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // only games whose wechatstatus is "1" can be shared
        if (activity.packageData != null && activity.packageData.package_info.wechatstatus.equals("1")) {
            activity.shareImage = new UMImage(activity, R.drawable.ic_launcher);

            // The popup is kept in progressOverlayDialog, gets backClickListener, and shows at the
            // bottom centre over the view with id main.
            activity.progressOverlayDialog = new SharePopupWindow(activity, activity.backClickListener);
            activity.progressOverlayDialog.showAtLocation((View) activity.findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            com.mic.etoast2.Toast.makeText(activity, "该游戏不支持分享", Toast.LENGTH_SHORT).show();
        }
    }
}
