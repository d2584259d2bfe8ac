package io.realm;

import io.realm.internal.SharedRealm;

/**
 * Stands in for Realm's DynamicRealm: the Realm handed to a RealmMigration, whose schema it reads.
 */
public class DynamicRealm extends BaseRealm {

    /**
     * Only the schema and transactions are usable here; the library's DynamicRealm also queries
     * and writes objects by class name.
     */
    DynamicRealm(RealmConfiguration configuration, SharedRealm sharedRealm, RealmSchema schema) {
        super(configuration, sharedRealm);
        this.g = schema;
    }
}
