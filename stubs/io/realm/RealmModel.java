package io.realm;

/**
 * Stands in for Realm's RealmModel: the marker of classes stored in a Realm.
 */
public interface RealmModel {
}
