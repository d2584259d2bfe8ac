package com.draratix.draratix.Page;

import com.draratix.draratix.model.GameInstallState;
import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.utils.GameManager;

import io.realm.Realm;

/**
 * Body of the asynchronous unbind transaction: it removes every WifiDevice row and every
 * GameInstallState row, then clears GameManager's packages.
 */
class UnbindTransaction implements Realm.Transaction {
    final UnbindDeviceListener outer;

    UnbindTransaction(UnbindDeviceListener outer) {
        this.outer = outer;
    }

    @Override
    public void execute(Realm realm) {
        realm.delete(WifiDevice.class);
        realm.where(GameInstallState.class).findAll().deleteAllFromRealm();
        // Runs inside the transaction but is not a Realm change, so it is not undone if the
        // transaction fails.
        GameManager.getInstance().clearPackages();
    }
}
