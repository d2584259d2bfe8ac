/*
 * Adapts an okhttpfinal callback to ServerInfoCallback for HttpHelper.postWithUserInfoCallback,
 * passing the request URL with each parsed UserInfoOnServer or error.
 */
package com.draratix.draratix.utils;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.draratix.draratix.callback.ServerInfoCallback;
import com.draratix.draratix.model.UserInfoOnServer;

final class UserInfoCallback
        extends BaseHttpRequestCallback<UserInfoOnServer> {
    final ServerInfoCallback listener;
    final String requestUrl;

    UserInfoCallback(ServerInfoCallback callback, String url) {
        listener = callback;
        requestUrl = url;
    }

    @Override
    protected void onSuccess(UserInfoOnServer data) {
        listener.onUserInfo(requestUrl, data);
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // The listener receives the message before the code, reversing this method's argument
        // order.
        listener.onError(requestUrl, msg, errorCode);
    }
}
