package com.draratix.draratix.Page;

import com.draratix.draratix.model.GameInfos;

/**
 * Runs on the UI thread and shows the refreshed list (null empties it), stopping the spinner.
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
        parent.callback.activity.onGamesLoaded(gameInfos);
    }
}
