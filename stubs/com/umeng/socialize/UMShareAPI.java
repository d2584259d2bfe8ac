package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Umeng social's UMShareAPI (the SDK is not served; sign-in is a service the app
 * cannot reach). Sign-in answers with the account set by setAccount, or by the system property
 * "umeng.account" ("uid,name,iconUrl"); with none it fails as when WeChat is missing. A share
 * fails as with no WeChat client unless setShareClientInstalled(true) was called. Each share is
 * recorded (getShares). Answers come on the main thread, after the call returns.
 */
public class UMShareAPI {
    public static final String ACCOUNT_PROPERTY = "umeng.account";

    private static String[] account;
    private static boolean shareClientInstalled;
    private static final List<ShareAction> shares = new ArrayList<>();

    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /** The WeChat account that sign-in answers with; a null uid removes it. */
    public static synchronized void setAccount(String uid, String name, String iconUrl) {
        account = uid == null ? null : new String[]{uid, name, iconUrl};
    }

    static synchronized String[] account() {
        if (account != null) {
            return account;
        }
        String value = System.getProperty(ACCOUNT_PROPERTY);
        if (value == null || value.isEmpty()) {
            return null;
        }
        String[] parts = value.split(",", 3);
        return new String[]{parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : ""};
    }

    /** Makes shares succeed (true) or fail as with no WeChat client (false, the default). */
    public static synchronized void setShareClientInstalled(boolean installed) {
        shareClientInstalled = installed;
    }

    static synchronized boolean shareClientInstalled() {
        return shareClientInstalled;
    }

    static synchronized void record(ShareAction action) {
        shares.add(action);
    }

    /** Every share requested so far, in order. */
    public static synchronized List<ShareAction> getShares() {
        return new ArrayList<>(shares);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Nothing is opened and onCancel is never called here, while the SDK launches WeChat for
        // the user to approve.
        answer(platform, 0, listener, false);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 2, listener, true);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is started for a result, so there is nothing to hand on.
    }

    /**
     * The SDK fills this map from WeChat's answer; here it holds only the set uid under three
     * keys, plus name and iconurl for a profile, and every failure is the same error.
     */
    private void answer(final SHARE_MEDIA platform, final int action, final UMAuthListener listener,
                        boolean profile) {
        final String[] user = account();
        final Map<String, String> data = new HashMap<>();
        if (user != null) {
            data.put("uid", user[0]);
            data.put("unionid", user[0]);
            data.put("openid", user[0]);
            if (profile) {
                data.put("name", user[1]);
                data.put("iconurl", user[2]);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (user == null) {
                    listener.onError(platform, action, new Throwable("WeChat is not installed"));
                } else {
                    listener.onComplete(platform, action, data);
                }
            }
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
