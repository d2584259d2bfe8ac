/*
 * Delivers parsed GameInfos to TaskActivity.onGamesLoaded. GameInfoParser runs it on the UI thread
 * after a parse that returned data.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.GameInfos;

class GameInfoApplyTask implements Runnable {
    final GameInfoParser parent;
    final GameInfos infos;

    GameInfoApplyTask(GameInfoParser parent, GameInfos infos) {
        this.parent = parent;
        this.infos = infos;
    }

    @Override
    public void run() {
        parent.activity.onGamesLoaded(infos);
    }
}
