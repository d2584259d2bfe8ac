/*
 * Receives the outcome of a share. Success, error and cancel each hide the share screen's buttons,
 * show a short toast with the matching message, and clear the activity's shareImage reference.
 */
package com.draratix.draratix.Page;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {

    final ShareScreenShotsActivity activity;

    ShareResultListener(ShareScreenShotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {//成功
        activity.setButtonsVisible(false);
        com.mic.etoast2.Toast.makeText(activity, " 分享成功", Toast.LENGTH_SHORT).show();
        activity.shareImage = null;
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {//失败
        activity.setButtonsVisible(false);
        com.mic.etoast2.Toast.makeText(activity, " 分享失败", Toast.LENGTH_SHORT).show();
        // The three handlers differ only in the toast text, so a change to the shared cleanup has
        // to be made in all three.
        activity.shareImage = null;
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {//取消
        activity.setButtonsVisible(false);
        com.mic.etoast2.Toast.makeText(activity, " 分享取消了", Toast.LENGTH_SHORT).show();
        activity.shareImage = null;
    }
}
