/*
 * Handles the server's lookup of the logged-in user. On a 200 reply it copies the server profile
 * into the local UserInfo in one Realm transaction, then marks WeChat login in first_pref, posts
 * sticky events and opens MainActivity with KEY_NEED_BIND. Any other reply, including a null one,
 * falls back to the activity's uploadUserInfo, and a request error dismisses loading and shows a
 * failure toast.
 */
package com.draratix.draratix.Page;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.callback.ServerInfoCallback;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.model.UserInfoOnServer;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

class LoginServerCallback implements ServerInfoCallback {

    final LoginActivity activity;

    LoginServerCallback(LoginActivity act) {
        activity = act;
    }

    @Override
    public void onUserInfo(String s, UserInfoOnServer userInfoOnServer) {
        if (userInfoOnServer != null && userInfoOnServer.getCode() == 200) {
            UserInfo userInfo = CommonUtils.getCurrentUser();
            CommonUtils.getRealm().beginTransaction();
            UserInfoOnServer.DataBean bean = userInfoOnServer
                    .getData();
            // A null data bean still commits the open transaction and goes on to MainActivity.
            if (bean != null) {
                userInfo.setNickname(bean.getUsersname());
                userInfo.setBabyName(bean.getBabyname());
                userInfo.setBabyBirth(bean.getBir());
                // star and sex arrive as strings. If star fails to parse, for example "abc", the
                // sex update is skipped as well, since both share one try, while the name and
                // birth fields are already set.
                try {
                    userInfo.setStar(Integer
                            .parseInt(bean
                                    .getStar()));
                    userInfo.setBabySex(Integer
                            .parseInt(bean
                                    .getSex()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            CommonUtils.getRealm().commitTransaction();
            activity.dismissLoading();
            activity.prefs = activity.getSharedPreferences("first_pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putBoolean("isWeixinLoging", true);
            // commit writes synchronously, so the flag is stored before the activity finishes.
            editor.commit();
            // Sticky posts keep the last event of each type, so subscribers that register later
            // still receive it.
            EventBus.getDefault().postSticky(activity.new EmptyHolder());
            EventBus.getDefault().postSticky(new XMBlueToothService.StartEvent());
            DebugLog.logDebug("在LoginActivity中发出粘性事件");
            Intent intent0 = new Intent(activity,
                    MainActivity.class);
            intent0.putExtra("KEY_NEED_BIND", true);
            activity.startActivity(intent0);
            activity.finish();
        } else activity.uploadUserInfo();

    }

    @Override
    public void onError(String s, String errorMsg, int errorCode) {
        activity.dismissLoading();
        com.mic.etoast2.Toast.makeText(activity, "登录失败",
                Toast.LENGTH_SHORT).show();
    }
}
