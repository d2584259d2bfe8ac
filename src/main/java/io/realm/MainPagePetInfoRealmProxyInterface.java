/*
 * Pairs getters and setters for four stored fields: ZodiacIndex, age and ConstellationIndex are
 * ints, and Result is a string.
 */
package io.realm;

/**
 * The fields of MainPagePetInfo that the model and its proxy both read and write.
 */
public interface MainPagePetInfoRealmProxyInterface {
    int realmGet$ZodiacIndex();
    void realmSet$ZodiacIndex(int value);
    int realmGet$age();
    void realmSet$age(int value);
    String realmGet$Result();
    void realmSet$Result(String value);
    int realmGet$ConstellationIndex();
    void realmSet$ConstellationIndex(int value);
}
