/*
 * Second stage of WeChat login. It receives the platform profile map, copies its fields into the
 * activity, replaces the stored UserInfo with one built from them, and then uploads the unionid.
 * Errors and cancellation show a toast and dismiss the loading dialog.
 */
package com.draratix.draratix.Page;

import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.CommonUtils;

import java.util.Map;

class LoginUserInfoAuthListener implements UMAuthListener {
    final LoginActivity activity;

    LoginUserInfoAuthListener(LoginActivity act) {
        activity = act;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action,
                           Map<String, String> data) {
        com.mic.etoast2.Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
        // Missing keys give null from the map, and those nulls are passed on as they are.
        activity.username = data.get("name");
        activity.city = data.get("city");
        activity.country = data.get("country");
        // The iconurl value is kept in the activity's nickname field and is what later becomes the
        // stored head image url.
        activity.nickname = data.get("iconurl");
        activity.province = data.get("province");
        activity.sex = data.get("gender");
        activity.uid = data.get("unionid");

        // Runs before the new UserInfo is built, as a separate call outside the transaction below.
        CommonUtils.deleteAllOfClass(UserInfo.class);
        try {
            CommonUtils.getRealm().beginTransaction();
            UserInfo userInfo = new UserInfo();
            userInfo.setNickname(activity.username);
            userInfo.setCity(activity.city);
            userInfo.setCountry(activity.country);
            userInfo.setHeadimgurl(activity.nickname);
            userInfo.setProvince(activity.province);
            userInfo.setSex(activity.sex);
            userInfo.setUuid(activity.uid);
            // insertOrUpdate copies the unmanaged object into Realm, and userInfo stays unmanaged,
            // so the log below reads its own field.
            CommonUtils.getRealm().insertOrUpdate(userInfo);
            CommonUtils.getRealm().commitTransaction();
            DebugLog.logDebug("微信获取的头像信息1：" + activity.nickname);
            DebugLog.logDebug("微信获取的头像信息2："
                    + userInfo.getHeadimgurl());

        } catch (Exception e) {
            if (CommonUtils.getRealm().isInTransaction()) {
                CommonUtils.getRealm().cancelTransaction();
            }
            // Failures are logged. uploadUid below still runs with the uid from the auth data.
            e.printStackTrace();
            DebugLog.logDebug("从微信获取用户信息异常：" + e);
        }

        activity.uploadUid(activity.uid);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        com.mic.etoast2.Toast.makeText(activity, "获取微信登录信息失败", Toast.LENGTH_SHORT).show();
        activity.dismissLoading();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        com.mic.etoast2.Toast.makeText(activity, "获取微信登录信息失败", Toast.LENGTH_SHORT).show();
        activity.dismissLoading();
    }
}
