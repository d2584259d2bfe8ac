package com.draratix.draratix.utils;

import cn.finalteam.okhttpfinal.a_2;

import com.draratix.draratix.model.JHRepo;

/**
 * Passes the request URL back with the result or failure.
 */
final class JHRepoGetSimpleCallback extends a_2<JHRepo> {
    final JHRepoCallback listener;
    final String requestUrl;

    JHRepoGetSimpleCallback(JHRepoCallback callback, String url) {
        listener = callback;
        requestUrl = url;
    }

    @Override
    protected void a(JHRepo data) {
        listener.onSuccesOperation(requestUrl, data);
    }

    @Override
    public void a(int errorCode, String msg) {
        // Swaps the order to message then code for the listener.
        listener.onFailureOperation(requestUrl, msg, errorCode);
    }
}
