package io.realm.exceptions;

/**
 * Stands in for Realm's RealmException: an error raised by the in-memory Realm.
 */
public class RealmException extends RuntimeException {

    public RealmException(String message) {
        super(message);
    }

    public RealmException(String message, Throwable cause) {
        super(message, cause);
    }
}
