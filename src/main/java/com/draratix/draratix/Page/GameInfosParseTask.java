package com.draratix.draratix.Page;

import com.google.gson.Gson;
import com.draratix.draratix.model.GameInfos;

class GameInfosParseTask implements Runnable {
    final GameInfosCallback callback;
    final String json;

    GameInfosParseTask(GameInfosCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            GameInfos gameInfos = new Gson().fromJson(json, GameInfos.class);
            // Gson returns null for empty input. A null result or missing data applies nothing and
            // shows no message.
            if (gameInfos != null && gameInfos.data != null)
                callback.activity.runOnUiThread(new GameInfosApplyTask(this, gameInfos));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
