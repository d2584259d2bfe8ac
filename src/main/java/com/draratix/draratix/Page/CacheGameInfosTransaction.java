/*
 * Realm transaction that stores the raw game-list JSON as a CacheGameInfos row, keyed by the task
 * screen's current group.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.CacheGameInfos;

class CacheGameInfosTransaction implements io.realm.Realm.Transaction {
    final TaskActivity activity;
    final String gameInfosStr;

    CacheGameInfosTransaction(TaskActivity activity, String gameInfosStr) {
        this.activity = activity;
        this.gameInfosStr = gameInfosStr;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        // 按当前分组缓存游戏包列表
        CacheGameInfos gameInfos = new CacheGameInfos();
        // filterKey is read when the transaction runs, not when it is built, so a key changed in
        // between decides the row. copyToRealmOrUpdate updates a row with the same primary key
        // instead of failing.
        gameInfos.setGroupId(activity.filterKey);
        gameInfos.setGameInfosStr(gameInfosStr);
        realm.copyToRealmOrUpdate(gameInfos);
    }
}
