/*
 * Handles a tap on a share target in the records popup. It closes the popup and builds a share
 * action with the prepared image and a fixed title. For the WeChat Moments target, it also records
 * the choice in AppConfig.shareToCircle, sets a target url and sends the share with the fragment's
 * shareListener.
 */
package com.draratix.draratix.Page;

import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.draratix.draratix.R;
import com.draratix.draratix.utils.AppConfig;

class RecordsShareTargetListener implements View.OnClickListener {
    final FragmentRecords fragment;

    RecordsShareTargetListener(FragmentRecords f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {

        // 隐藏弹出窗口
        fragment.shareDialog.dismiss();
        ShareAction action = new ShareAction(fragment.getActivity());
        action.withMedia(fragment.shareImage);

        action.withTitle("乐乐游戏积木");
        // Only the Moments button id is handled, so a tap on any other id closes the popup without
        // sharing.
        switch (v.getId()) {
            case R.id.share_pengyouquan:
                AppConfig.shareToCircle = true;
                String url_weixin = "https://shop.example/goods/item?redirect_count=2";
                action.withTargetUrl(url_weixin);
                action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(fragment.shareListener).share();

                break;

        }

    }
}
