package com.draratix.draratix.Page;

import com.draratix.draratix.model.NewPackageID;

/**
 * Writes newId into the NewPackageID obtained from the given realm; the held activity is never
 * read.
 */
class SetNewPackageIdTransaction implements io.realm.y.a {
    final MainActivity activity;
    final String newId;

    SetNewPackageIdTransaction(MainActivity theActivity, String newId) {
        this.activity = theActivity;
        this.newId = newId;
    }

    @Override
    public void a(io.realm.y realm) {
        NewPackageID packageID = realm.a(NewPackageID.class);
        packageID.setNewID(newId);
    }
}
