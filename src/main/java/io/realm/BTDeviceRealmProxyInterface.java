/*
 * One realmGet$/realmSet$ pair, for address, carried as a string.
 */
package io.realm;

/**
 * The fields of BTDevice that the model and its proxy both read and write.
 */
public interface BTDeviceRealmProxyInterface {
    String realmGet$address();
    void realmSet$address(String value);
}
