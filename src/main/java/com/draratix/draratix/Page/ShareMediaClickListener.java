/*
 * Handles taps in the share dialog. The dialog is closed first on every tap, then the tapped
 * view's id decides whether a share starts, so any other id only closes the dialog.
 */
package com.draratix.draratix.Page;

import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.draratix.draratix.R;
import com.draratix.draratix.utils.AppConfig;

class ShareMediaClickListener implements View.OnClickListener {
    final ShareScreenShotsActivity activity;

    ShareMediaClickListener(ShareScreenShotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareDialog.dismiss();
        ShareAction shareAction = new ShareAction(activity);
        switch (v.getId()) {
            // Only this id shares, sending shareImage to WEIXIN_CIRCLE. shareToCircle is set before
            // share() starts.
            case R.id.share_pengyouquan:
                // The outcome arrives later in activity.shareListener. Nothing here resets
                // shareToCircle afterwards, so it stays true after the share.
                AppConfig.shareToCircle = true;
                shareAction.withMedia(activity.shareImage);
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(activity.shareListener).share();
                break;
            default:
                break;
        }
    }
}
