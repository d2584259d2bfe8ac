/*
 * First stage of WeChat login. When OAuth authorization completes, it asks the activity to fetch
 * the WeChat platform profile and shows a modal progress dialog. Errors and cancellation only show
 * a toast.
 */
package com.draratix.draratix.Page;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.draratix.draratix.utils.DebugLog;

import java.util.Map;

class LoginAuthListener implements UMAuthListener {
    final LoginActivity activity;

    LoginAuthListener(LoginActivity act) {
        activity = act;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action,
                           Map<String, String> data) {
        // The platform is always WEIXIN, whatever platform the callback reports, and the auth data
        // map is not read here.
        activity.fetchPlatformInfo(SHARE_MEDIA.WEIXIN);
        activity.loadingDialog = new ProgressDialog(activity);
        activity.loadingDialog.setMessage("请稍候");
        // Touching outside does not close the dialog, and later login callbacks call the
        // activity's dismissLoading.
        activity.loadingDialog.setCanceledOnTouchOutside(false);
        activity.loadingDialog.show();

    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        DebugLog.logDebug(t.getMessage());
        com.mic.etoast2.Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        com.mic.etoast2.Toast.makeText(activity, "取消登录", Toast.LENGTH_SHORT).show();
    }
}
