package com.draratix.draratix.Page;

class ConstellationTransactionCallback implements io.realm.y.a.c {
    private final ConstellationActivity activity;

    ConstellationTransactionCallback(ConstellationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a() {
    }
}
