/*
 * Realm transaction handed to executeTransaction by RealmUpdateTask. The change to the matched
 * record is written when the transaction commits, and if several records share the package name
 * only the first match is updated.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.DownloadedGame;

class DownloadedGameStateTransaction implements io.realm.Realm.Transaction {
    final RealmUpdateTask parent;

    DownloadedGameStateTransaction(RealmUpdateTask parent) {
        this.parent = parent;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        //查询该包名的已下载游戏记录，并将其状态设为 2
        DownloadedGame game = realm.where(DownloadedGame.class)
                .equalTo("packageName", parent.activity.packageName)
                .findFirst();
        game.setState(2);
    }
}
