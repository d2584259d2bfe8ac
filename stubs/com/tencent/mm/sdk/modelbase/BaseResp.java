package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the old WeChat SDK's BaseResp (the SDK is not served): WeChat's answer, errCode 0
 * for success, -2 when the user cancelled.
 */
public abstract class BaseResp {
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;

    public abstract int getType();
}
