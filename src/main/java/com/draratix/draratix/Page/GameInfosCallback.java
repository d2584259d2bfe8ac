/*
 * HTTP callback for the game-info request. A response body is parsed into GameInfos on a new
 * background thread by GameInfosParseTask, which posts the result back to the UI thread. A failure
 * hides the loading dialog and shows an error toast on the UI thread.
 */
package com.draratix.draratix.Page;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import okhttp3.Headers;
import okhttp3.Response;

class GameInfosCallback extends BaseHttpRequestCallback {
    final TaskActivity activity;

    GameInfosCallback(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response call, String jsonStr, Headers response) {
        super.onResponse(call, jsonStr, response);
        new Thread(new GameInfosParseTask(this, jsonStr)).start();
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        activity.dismissLoadingDialog();
        activity.runOnUiThread(new GameInfosErrorToast(this));
    }
}
