package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng social's SHARE_MEDIA (the SDK is not served): the platforms the app names.
 */
public enum SHARE_MEDIA {
    /**
     * Only WeChat's two entries; Umeng's enum lists many more platforms.
     */
    WEIXIN,
    WEIXIN_CIRCLE
}
