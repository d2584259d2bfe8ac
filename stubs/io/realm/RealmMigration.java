package io.realm;

/**
 * Stands in for Realm's RealmMigration: steps a stored Realm from its schema version to the
 * configured one.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
