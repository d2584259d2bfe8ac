package io.realm;

/**
 * Stands in for Realm's RealmAsyncTask: the handle executeTransactionAsync returns.
 */
public class RealmAsyncTask {
}
