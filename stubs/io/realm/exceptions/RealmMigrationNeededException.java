package io.realm.exceptions;

/**
 * Stands in for Realm's RealmMigrationNeededException: the stored schema does not fit the model.
 */
public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String path, String message) {
        // The path is dropped; Realm's exception keeps it for getPath.
        super(message);
    }
}
