package com.draratix.draratix.utils;

import cn.finalteam.okhttpfinal.a_2;

import com.draratix.draratix.callback.StoryResponseListener;
import com.draratix.draratix.model.Storyinfo;

/**
 * Passes the request URL back to the StoryResponseListener with each outcome.
 */
final class StoryInfoCallback extends a_2<Storyinfo> {
    final StoryResponseListener listener;
    final String requestUrl;

    StoryInfoCallback(StoryResponseListener responseListener, String url) {
        listener = responseListener;
        requestUrl = url;
    }

    @Override
    protected void a(Storyinfo data) {
        listener.onStoryLoaded(requestUrl, data);
    }

    @Override
    public void a(int errorCode, String msg) {
        // Swaps the order to message then code for the listener.
        listener.onStoryFailed(requestUrl, msg, errorCode);
    }
}
