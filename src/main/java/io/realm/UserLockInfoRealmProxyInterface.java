/*
 * Exposes a string userId and a raw byte array lockData through accessor pairs.
 */
package io.realm;

/**
 * The fields of UserLockInfo that the model and its proxy both read and write.
 */
public interface UserLockInfoRealmProxyInterface {
    String realmGet$userId();
    void realmSet$userId(String value);
    byte[] realmGet$lockData();
    void realmSet$lockData(byte[] value);
}
