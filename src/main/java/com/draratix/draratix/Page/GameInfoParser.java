/*
 * Parses game-list JSON with Gson and reports back through runOnUiThread. GameInfoApplyTask runs
 * when data is present, RefreshEmptyTask when the result or its data is null, and RefreshErrorTask
 * on any exception.
 */
package com.draratix.draratix.Page;

import com.google.gson.Gson;
import com.draratix.draratix.model.GameInfos;

class GameInfoParser implements Runnable {
    final TaskActivity activity;
    final String json;

    GameInfoParser(TaskActivity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            Gson gson = new Gson();
            final GameInfos gameInfo = gson.fromJson(json, GameInfos.class);
            if (gameInfo != null && gameInfo.data != null) {
                GameInfos.DataEntity bean = gameInfo.data;
                // packageList is assigned here on the parsing thread, before the UI task is
                // queued.
                activity.packageList = bean.packageX;
                activity.runOnUiThread(new GameInfoApplyTask(this, gameInfo));
            } else {
                activity.runOnUiThread(new RefreshEmptyTask(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new RefreshErrorTask(this));
        }
    }
}
