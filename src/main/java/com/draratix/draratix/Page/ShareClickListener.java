/*
 * Handles taps on the share overlay. Every tap dismisses progressOverlayDialog and prepares a
 * ShareAction with the activity's shareImage and a fixed title, but the action is sent only from
 * the share_pengyouquan view. Results come back through activity.shareListener.
 */
package com.draratix.draratix.Page;

import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.draratix.draratix.R;
import com.draratix.draratix.utils.AppConfig;

class ShareClickListener implements View.OnClickListener {
    final TaskDetailActivity activity;

    ShareClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.progressOverlayDialog.dismiss();
        ShareAction shareAction = new ShareAction(activity);
        // shareImage has to be set before a tap; ShareResultListener2 sets it back to null on
        // every outcome.
        shareAction.withMedia(activity.shareImage);
        shareAction.withTitle("星河游戏");
        int id = v.getId();
        // Only share_pengyouquan starts a share, and AppConfig.shareToCircle is set before it does. Any
        // other id just closes the overlay.
        switch (id) {
            case R.id.share_pengyouquan:
                AppConfig.shareToCircle = true;
                shareAction.withTargetUrl("https://h5.youzan.com/v2/goods/2fssvy58aqybb?redirect_count=2");
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(activity.shareListener).share();
                break;
        }
    }
}
