package com.draratix.draratix.Page;

import cn.finalteam.okhttpfinal.a_2;

import okhttp3.af;
import okhttp3.av;

class GameInfosCallback extends a_2 {
    final TaskActivity activity;

    GameInfosCallback(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(av call, String jsonStr, af response) {
        super.a(call, jsonStr, response);
        // Gson parsing runs on a new thread. The adapter update is posted back through
        // runOnUiThread.
        new Thread(new GameInfosParseTask(this, jsonStr)).start();
    }

    @Override
    public void a(int errorCode, String msg) {
        super.a(errorCode, msg);
        activity.dismissLoadingDialog();
        // Posted with runOnUiThread so the message is shown from the UI thread.
        activity.runOnUiThread(new GameInfosErrorToast(this));
    }
}
