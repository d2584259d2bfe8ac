/*
 * Exposes the single string field packageNameStr through one realmGet$ and realmSet$ pair.
 */
package io.realm;

/**
 * The fields of PackageUpgradingRealm that the model and its proxy both read and write.
 */
public interface PackageUpgradingRealmRealmProxyInterface {
    String realmGet$packageNameStr();
    void realmSet$packageNameStr(String value);
}
