/*
 * Pairs an int getter and setter for each of five stored fields: level plus the body, wise, tech
 * and social values.
 */
package io.realm;

/**
 * The fields of GiftBean that the model and its proxy both read and write.
 */
public interface GiftBeanRealmProxyInterface {
    int realmGet$level();
    void realmSet$level(int value);
    int realmGet$body();
    void realmSet$body(int value);
    int realmGet$wise();
    void realmSet$wise(int value);
    int realmGet$tech();
    void realmSet$tech(int value);
    int realmGet$social();
    void realmSet$social(int value);
}
