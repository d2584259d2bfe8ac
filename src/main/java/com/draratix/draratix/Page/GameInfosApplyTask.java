package com.draratix.draratix.Page;

import com.draratix.draratix.model.GameInfos;

/**
 * Runs on the UI thread and replaces the adapter's list with data.packageX.
 */
class GameInfosApplyTask implements Runnable {
    final GameInfosParseTask parent;
    final GameInfos gameInfos;

    GameInfosApplyTask(GameInfosParseTask parent, GameInfos gameInfos) {
        this.parent = parent;
        this.gameInfos = gameInfos;
    }

    @Override
    public void run() {
        parent.callback.activity.taskAdapter.updateData(gameInfos.data.packageX);
    }
}
