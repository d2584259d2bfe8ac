/*
 * Realm migration that walks the stored schema version forward one step at a time; both steps,
 * from 0 and from 1, only advance the counter without changing the schema.
 */
package com.draratix.draratix.model;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class MyMigration implements RealmMigration {
    private final int version;

    public MyMigration(int version) {
        this.version = version;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.getSchema();
        if (oldVersion == 0) {
            oldVersion++;
        }
        if (oldVersion == 1) {
            oldVersion++;
        }


    }

    @Override
    public boolean equals(Object o) {
        return version == ((MyMigration)o).version;
    }
}
