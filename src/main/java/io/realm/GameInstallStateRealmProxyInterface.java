/*
 * Pairs a getter and setter for each of four stored fields: hash and position are ints, version
 * and gameName are strings.
 */
package io.realm;

/**
 * The fields of GameInstallState that the model and its proxy both read and write.
 */
public interface GameInstallStateRealmProxyInterface {
    int realmGet$hash();
    void realmSet$hash(int value);
    String realmGet$version();
    void realmSet$version(String value);
    String realmGet$gameName();
    void realmSet$gameName(String value);
    int realmGet$position();
    void realmSet$position(int value);
}
