package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the old WeChat SDK's PayResp (the SDK is not served): the answer to a PayReq.
 */
public class PayResp extends BaseResp {
    static final int TYPE = 5;

    @Override
    public int getType() {
        return TYPE;
    }
}
