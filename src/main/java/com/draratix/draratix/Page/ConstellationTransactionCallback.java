/*
 * Success hook for the constellation Realm transaction; it takes no action once the save has
 * committed.
 */
package com.draratix.draratix.Page;

class ConstellationTransactionCallback implements io.realm.Realm.Transaction.OnSuccess {
    private final ConstellationActivity activity;

    ConstellationTransactionCallback(ConstellationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess() {
    }
}
