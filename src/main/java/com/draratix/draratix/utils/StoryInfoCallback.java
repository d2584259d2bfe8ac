/*
 * Adapts an okhttpfinal callback to StoryResponseListener for HttpHelper.postWithStoryCallback,
 * passing the request URL with each parsed Storyinfo or error.
 */
package com.draratix.draratix.utils;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.draratix.draratix.callback.StoryResponseListener;
import com.draratix.draratix.model.Storyinfo;

final class StoryInfoCallback extends BaseHttpRequestCallback<Storyinfo> {
    final StoryResponseListener listener;
    final String requestUrl;

    StoryInfoCallback(StoryResponseListener responseListener, String url) {
        listener = responseListener;
        requestUrl = url;
    }

    @Override
    protected void onSuccess(Storyinfo data) {
        listener.onStory(requestUrl, data);
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        // The listener receives the message before the code, reversing this method's argument
        // order.
        listener.onError(requestUrl, msg, errorCode);
    }
}
