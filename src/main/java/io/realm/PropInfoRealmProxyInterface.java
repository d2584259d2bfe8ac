/*
 * Exposes the single int field juice through one accessor pair.
 */
package io.realm;

/**
 * The fields of PropInfo that the model and its proxy both read and write.
 */
public interface PropInfoRealmProxyInterface {
    int realmGet$juice();
    void realmSet$juice(int value);
}
