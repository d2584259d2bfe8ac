/*
 * Static entry points that start okhttpfinal GET and POST requests. getRequest and postRequest
 * turn a relative path into a full URL through CommonUtils.buildShareUrl and log it first; every
 * other method uses its argument as the full URL unchanged and logs nothing. The JHRepo variants
 * wrap the listener in an adapter that reports the URL back with each result. The story and
 * user-info variants do the same for their own listener types.
 */
package com.draratix.draratix.utils;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.draratix.draratix.callback.ServerInfoCallback;
import com.draratix.draratix.callback.StoryResponseListener;

public class HttpHelper {

    public static <T> void getRequest(String path, BaseHttpRequestCallback<T> callback) {
        String url = CommonUtils.buildShareUrl(path);
        DebugLog.logDebug("GET请求: " + url);
        cn.finalteam.okhttpfinal.HttpRequest.get(url, callback);
    }

    public static <T> void postRequest(String path, RequestParams requestParams, BaseHttpRequestCallback<T> callback) {
        String url = CommonUtils.buildShareUrl(path);
        // The parameter text after '?' is built only for this log line; it is not added to the
        // request URL.
        DebugLog.logDebug("POST请求: " + url + "?" + requestParams.toString());
        cn.finalteam.okhttpfinal.HttpRequest.post(url, requestParams, callback);
    }

    public static void getWithListener(final String path, final JHRepoCallback listener) {
        // Same adapter behaviour as getWithParamsAndListener, without request parameters.
        cn.finalteam.okhttpfinal.HttpRequest.get(path, new JHRepoGetSimpleCallback(listener, path));
    }

    public static void getWithCallback(String url, BaseHttpRequestCallback callback) {
        cn.finalteam.okhttpfinal.HttpRequest.get(url, callback);
    }

    public static void getWithParamsAndListener(final String path, RequestParams requestParams, final JHRepoCallback listener) {
        cn.finalteam.okhttpfinal.HttpRequest.get(path, requestParams, new JHRepoGetCallback(listener, path));
    }

    public static void postRequestWithParamsAndListener(final String path, RequestParams requestParams, final JHRepoCallback listener) {
        cn.finalteam.okhttpfinal.HttpRequest.post(path, requestParams, new JHRepoPostCallback(listener, path));
    }

    public static void postWithListener(final String path, final JHRepoCallback listener) {
        cn.finalteam.okhttpfinal.HttpRequest.post(path, new JHRepoPostSimpleCallback(listener, path));
    }

    public static void postWithStoryCallback(String url, final StoryResponseListener listener) {
        cn.finalteam.okhttpfinal.HttpRequest.post(url, new StoryInfoCallback(listener, url));
    }

    public static void postWithUserInfoCallback(final String url, final ServerInfoCallback listener) {
        cn.finalteam.okhttpfinal.HttpRequest.post(url, new UserInfoCallback(listener, url));
    }


}
