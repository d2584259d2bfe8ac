package io.realm;

/**
 * Stands in for Realm's Sort: the order of a sorted query or result.
 */
public enum Sort {
    ASCENDING, DESCENDING
}
