package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for Umeng social's ShareAction (the SDK is not served; see UMShareAPI). share()
 * records the request and reports an error as with no WeChat client, or success once
 * UMShareAPI.setShareClientInstalled(true) was called.
 */
public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    /**
     * withMedia, withTitle and withTargetUrl drop their argument, so a recorded share keeps only
     * its platform and callback, while Umeng's ShareAction passes them on to the platform.
     */
    public ShareAction withMedia(UMImage media) {
        return this;
    }

    public ShareAction withTitle(String title) {
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        UMShareAPI.record(this);
        final boolean installed = UMShareAPI.shareClientInstalled();
        UMShareAPI.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (installed) {
                    callback.onResult(platform);
                } else {
                    callback.onError(platform, new Throwable("WeChat is not installed"));
                }
            }
        });
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }
}
