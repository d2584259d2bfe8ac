package io.realm;

/**
 * Stands in for Realm's RealmFieldType: the kinds of column an in-memory Table holds.
 */
public enum RealmFieldType {
    /**
     * Realm also has DATE, FLOAT, DOUBLE and other kinds, absent here.
     */
    INTEGER, BOOLEAN, STRING, BINARY, OBJECT, LIST
}
