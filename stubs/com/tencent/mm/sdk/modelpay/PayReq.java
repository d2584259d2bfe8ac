package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the old WeChat SDK's PayReq (the SDK is not served): an app payment, with the
 * fields the server signed.
 */
public class PayReq extends BaseReq {
    /**
     * Only these signed fields are here; the SDK's PayReq also carries extData.
     */
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
