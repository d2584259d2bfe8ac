/*
 * Used by HttpHelper.postWithListener; forwards each parsed JHRepo or failure to a JHRepoCallback
 * together with the URL stored at construction.
 */
package com.draratix.draratix.utils;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.draratix.draratix.model.JHRepo;

final class JHRepoPostSimpleCallback extends BaseHttpRequestCallback<JHRepo> {
    final JHRepoCallback listener;
    final String requestUrl;

    JHRepoPostSimpleCallback(JHRepoCallback callback, String url) {
        listener = callback;
        requestUrl = url;
    }

    @Override
    protected void onSuccess(JHRepo data) {
        listener.onSuccesOperation(requestUrl, data);
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // Argument order changes here: the listener gets the message before the code.
        listener.onFailureOperation(requestUrl, msg, errorCode);
    }
}
