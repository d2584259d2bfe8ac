package com.draratix.draratix.Page;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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
            // Gson returns null for empty input. A null result or missing data empties the list, and
            // the spinner stops either way.
            callback.activity.runOnUiThread(new GameInfosApplyTask(this, gameInfos != null && gameInfos.data != null ? gameInfos : null));
        } catch (IllegalStateException | JsonParseException e) {
            e.printStackTrace();
            callback.activity.runOnUiThread(new GameInfosApplyTask(this, null));
        }
    }
}
