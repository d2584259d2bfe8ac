/*
 * Two realmGet$/realmSet$ pairs, for groupId and GameInfosStr, both carried as strings.
 */
package io.realm;

/**
 * The fields of CacheGameInfos that the model and its proxy both read and write.
 */
public interface CacheGameInfosRealmProxyInterface {
    String realmGet$groupId();
    void realmSet$groupId(String value);
    String realmGet$GameInfosStr();
    void realmSet$GameInfosStr(String value);
}
