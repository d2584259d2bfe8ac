/*
 * Exposes how a device is reached, its address, ip string and int port, plus draratixId, each
 * through an accessor pair.
 */
package io.realm;

/**
 * The fields of WifiDevice that the model and its proxy both read and write.
 */
public interface WifiDeviceRealmProxyInterface {
    String realmGet$address();
    void realmSet$address(String value);
    String realmGet$ip();
    void realmSet$ip(String value);
    int realmGet$port();
    void realmSet$port(int value);
    String realmGet$draratixId();
    void realmSet$draratixId(String value);
}
