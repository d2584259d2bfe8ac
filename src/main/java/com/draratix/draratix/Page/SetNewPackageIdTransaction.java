/*
 * Realm transaction that creates one new NewPackageID row holding the given id. Existing rows are
 * not removed here.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.NewPackageID;

class SetNewPackageIdTransaction implements io.realm.Realm.Transaction {
    final MainActivity activity;
    final String newId;

    SetNewPackageIdTransaction(MainActivity theActivity, String newId) {
        this.activity = theActivity;
        this.newId = newId;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        // createObject returns a managed row, so setting the id inside execute persists it when
        // the transaction commits.
        NewPackageID packageID = realm.createObject(NewPackageID.class);
        packageID.setNewID(newId);
    }
}
