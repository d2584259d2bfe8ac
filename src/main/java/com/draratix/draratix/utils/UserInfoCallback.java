package com.draratix.draratix.utils;

import cn.finalteam.okhttpfinal.a_2;

import com.draratix.draratix.callback.ServerInfoCallback;
import com.draratix.draratix.model.UserInfoOnServer;

/**
 * Passes the request URL back to the ServerInfoCallback with each outcome.
 */
final class UserInfoCallback
        extends a_2<UserInfoOnServer> {
    final ServerInfoCallback listener;
    final String requestUrl;

    UserInfoCallback(ServerInfoCallback callback, String url) {
        listener = callback;
        requestUrl = url;
    }

    @Override
    protected void a(UserInfoOnServer data) {
        listener.onUserInfoLoaded(requestUrl, data);
    }

    @Override
    public void a(int errorCode, String msg) {
        // Swaps the order to message then code for the listener.
        listener.onUserInfoFailed(requestUrl, msg, errorCode);
    }
}
