/*
 * Gives each of eight stored fields a realmGet$/realmSet$ pair; every one takes and returns int
 * except toolsData, which carries a raw byte array.
 */
package io.realm;

/**
 * The fields of DraratixInfo that the model and its proxy both read and write.
 */
public interface DraratixInfoRealmInterface {
    int realmGet$hash();
    void realmSet$hash(int value);
    int realmGet$charactor();
    void realmSet$charactor(int value);
    int realmGet$gift();
    void realmSet$gift(int value);
    int realmGet$level();
    void realmSet$level(int value);
    int realmGet$rank();
    void realmSet$rank(int value);
    int realmGet$star();
    void realmSet$star(int value);
    byte[] realmGet$toolsData();
    void realmSet$toolsData(byte[] value);
    int realmGet$gift_num();
    void realmSet$gift_num(int value);
}
