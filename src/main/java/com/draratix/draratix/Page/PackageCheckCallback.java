/*
 * Handles the reply that lists the user's exchanged packages. If the current packageId is among
 * them, the activity is marked as exchanged and goes straight to the install flow. Otherwise a
 * logged-in user is offered the exchange dialog. Missing data and a network failure both show the
 * same retry toast.
 */
package com.draratix.draratix.Page;

import android.widget.Toast;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.draratix.draratix.model.GameIsExchangeInfo;
import com.draratix.draratix.utils.StringUtils;
import com.draratix.draratix.utils.CommonUtils;

import okhttp3.Headers;

class PackageCheckCallback extends BaseHttpRequestCallback<GameIsExchangeInfo> {

    final TaskDetailActivity activity;

    PackageCheckCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Headers headers, GameIsExchangeInfo msg) {
        super.onSuccess(headers, msg);
        if (msg.data != null) {
            // The loop stops at the first package_id equal to packageId. This callback only ever
            // sets isExchanged to true, so a true value from earlier stays.
            if (msg.data.package_list.size() > 0) {
                for (GameIsExchangeInfo.DataBean.PackageListBean packageInfo : msg.data.package_list) {
                    if (StringUtils.isEqual(packageInfo.package_id, activity.packageId)) {
                        activity.isExchanged = true;
                        break;
                    }
                }
            }
            // 判断该游戏是否已经兑换过
            if (!activity.isExchanged) {
                // With no current user, the not-exchanged case shows nothing at all.
                if (CommonUtils.getCurrentUser() != null) {
                    // 提示用户兑换该游戏
                    activity.showExchangeGameDialog(activity.exchangeStars);
                }
            } else {
                // 已经兑换过，直接下载
                activity.checkInstalledGamesAndInstall();
            }
        } else {
            com.mic.etoast2.Toast.makeText(activity, "获取用户星星失败，请重试", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        com.mic.etoast2.Toast.makeText(activity, "获取用户星星失败，请重试", Toast.LENGTH_LONG).show();
    }
}
