package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the old WeChat SDK's BaseReq (the SDK is not served): a request to WeChat.
 */
public abstract class BaseReq {
}
