package io.realm;

/**
 * Stands in for Realm's RealmObjectSchema: the schema of one stored class, which each proxy's
 * createRealmObjectSchema makes once; its tables (initTable) hold the columns themselves.
 */
public class RealmObjectSchema {

    public void a(Property property) {
    }
}
