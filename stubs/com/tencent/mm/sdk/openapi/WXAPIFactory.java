package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the old WeChat SDK (the SDK is not served; payment is a billing service): WeChat
 * counts as not installed, so no request is sent and nothing is paid. Only a test's own calls
 * change that: setWXAppInstalled(true) lets sendReq record requests (getSentRequests), and
 * deliverResp starts the app's ".wxapi.WXPayEntryActivity" with an answer that handleIntent
 * hands to the activity as a PayResp.
 */
public class WXAPIFactory {
    private static final String EXTRA_TYPE = "wxapi_stub_resp_type";
    private static final String EXTRA_ERR_CODE = "wxapi_stub_resp_errcode";

    private static boolean installed;
    private static final List<BaseReq> sent = new ArrayList<>();

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api();
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api();
    }

    /** Test hook: whether WeChat counts as installed (false by default). */
    public static synchronized void setWXAppInstalled(boolean value) {
        installed = value;
    }

    /** Test hook: the requests sendReq accepted, in order. */
    public static synchronized List<BaseReq> getSentRequests() {
        return new ArrayList<>(sent);
    }

    /**
     * Test hook: answers as WeChat does after a payment, by starting the app's
     * ".wxapi.WXPayEntryActivity" with the answer (errCode 0 paid, -2 cancelled).
     */
    public static void deliverResp(Context context, int errCode) throws PackageManager.NameNotFoundException {
        Intent intent = new Intent();
        for (ActivityInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith(".wxapi.WXPayEntryActivity")) {
                intent.setComponent(new ComponentName(context.getPackageName(), info.name));
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TYPE, 5);
        intent.putExtra(EXTRA_ERR_CODE, errCode);
        context.startActivity(intent);
    }

    static class Api implements IWXAPI {
        @Override
        public boolean registerApp(String appId) {
            return isWXAppInstalled();
        }

        @Override
        public boolean isWXAppInstalled() {
            synchronized (WXAPIFactory.class) {
                return installed;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            synchronized (WXAPIFactory.class) {
                if (!installed) {
                    return false;
                }
                sent.add(req);
                return true;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Only the extras that deliverResp writes are recognised, not the ones WeChat itself
            // puts in the intent it sends back.
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != 5) {
                return false;
            }
            BaseResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ERR_USER_CANCEL);
            handler.onResp(resp);
            return true;
        }
    }
}
