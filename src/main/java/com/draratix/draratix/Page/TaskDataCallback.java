/*
 * HTTP callback for the task screen's game data. Each response body is saved to the cache unless
 * the request type is 3, then parsed through parseCachedGames. A failure hides the loading dialog
 * and posts an error toast to the UI thread.
 */
package com.draratix.draratix.Page;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import okhttp3.Headers;
import okhttp3.Response;

class TaskDataCallback extends BaseHttpRequestCallback {
    final TaskActivity activity;
    final int requestType;

    TaskDataCallback(TaskActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void onResponse(Response call, String jsonStr, Headers response) {
        super.onResponse(call, jsonStr, response);
        // 类型 3 的请求结果不写入缓存
        if(requestType != 3)
        activity.saveGamesToCache(jsonStr);
        activity.parseCachedGames(jsonStr);
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        activity.dismissLoadingDialog();
        activity.runOnUiThread(new TaskDataErrorToast(this));
    }
}
