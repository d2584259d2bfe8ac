package com.draratix.draratix.Page;

import cn.finalteam.okhttpfinal.a_2;

import okhttp3.af;
import okhttp3.av;

class TaskDataCallback extends a_2 {
    final TaskActivity activity;
    final int requestType;

    TaskDataCallback(TaskActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void a(av call, String jsonStr, af response) {
        super.a(call, jsonStr, response);
        // 类型 3 的请求结果不写入缓存
        if(requestType != 3)
        activity.saveGamesToCache(jsonStr);
        // Parsing runs for every request type, and it runs after the cache write is started.
        activity.parseCachedGames(jsonStr);
    }

    @Override
    public void a(int errorCode, String msg) {
        super.a(errorCode, msg);
        activity.dismissLoadingDialog();
        // Posted with runOnUiThread so the message is shown from the UI thread.
        activity.runOnUiThread(new TaskDataErrorToast(this));
    }
}
