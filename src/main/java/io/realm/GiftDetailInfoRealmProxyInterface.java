/*
 * Lets the proxy's copy, JSON and insert helpers handle plain and managed objects alike.
 */
package io.realm;

/**
 * The fields of GiftDetailInfo that the model and its proxy both read and write.
 */
public interface GiftDetailInfoRealmProxyInterface {
    String realmGet$title();
    void realmSet$title(String value);
    int realmGet$value();
    void realmSet$value(int value);
}
