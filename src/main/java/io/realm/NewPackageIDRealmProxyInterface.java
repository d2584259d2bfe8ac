/*
 * Exposes a single string field, NewID, through one getter and setter pair.
 */
package io.realm;

/**
 * The fields of NewPackageID that the model and its proxy both read and write.
 */
public interface NewPackageIDRealmProxyInterface {
    String realmGet$NewID();
    void realmSet$NewID(String value);
}
