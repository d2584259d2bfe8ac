/*
 * Exposes two string fields, id and packageclass_name, each through its own realmGet$ and
 * realmSet$ pair.
 */
package io.realm;

/**
 * The fields of PackageGroupRealm that the model and its proxy both read and write.
 */
public interface PackageGroupRealmRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$packageclass_name();
    void realmSet$packageclass_name(String value);
}
