/*
 * Starts WeChat OAuth through the activity's share API, and the activity's authListener receives
 * the outcome.
 */
package com.draratix.draratix.Page;

import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

class LoginWeixinClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginWeixinClickListener(LoginActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
        activity.shareApi.doOauthVerify(activity, platform, activity.authListener);
    }
}
