/*
 * Pairs a realmGet$ and realmSet$ method for each stored field: packageName and version are
 * strings, state and position ints, and downloadId a long.
 */
package io.realm;

/**
 * The fields of DownloadedGame that the model and its proxy both read and write.
 */
public interface DownloadedGameRealmProxyInterface {
    String realmGet$packageName();
    void realmSet$packageName(String value);
    String realmGet$version();
    void realmSet$version(String value);
    int realmGet$state();
    void realmSet$state(int value);
    long realmGet$downloadId();
    void realmSet$downloadId(long value);
    int realmGet$position();
    void realmSet$position(int value);
}
