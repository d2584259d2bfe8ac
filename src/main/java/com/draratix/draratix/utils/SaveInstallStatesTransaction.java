/*
 * Realm write transaction that replaces every stored GameInstallState with the given list, then
 * starts a package-list fetch for the new slots.
 */
package com.draratix.draratix.utils;

import com.draratix.draratix.model.GameInstallState;

import java.util.List;

class SaveInstallStatesTransaction implements io.realm.Realm.Transaction {
    final GameManager manager;
    final List states;

    SaveInstallStatesTransaction(GameManager gameManager, List stateList) {
        manager = gameManager;
        states = stateList;
    }

    @Override
    public void execute(io.realm.Realm realmInstance) {
        // All old records go first, so the stored set matches the list exactly with nothing left
        // over.
        realmInstance.where(GameInstallState.class).findAll().deleteAllFromRealm();
        for (Object obj : states) {
            GameInstallState state = (GameInstallState) obj;
            // Each element must be a GameInstallState; its hash is refreshed from hashCode before
            // copying.
            state.setHash(state.hashCode());
            realmInstance.copyToRealm(state);
        }
        manager.fetchInstalledPackages(-1);
    }
}
