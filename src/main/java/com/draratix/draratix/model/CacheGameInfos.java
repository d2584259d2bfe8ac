/*
 * Caches a game-info payload as a string in Realm, keyed by a group id. The public getters and
 * setters go through the proxy accessor methods, which read and write the two private fields.
 */
package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.CacheGameInfosRealmProxyInterface;

public class CacheGameInfos extends RealmObject implements CacheGameInfosRealmProxyInterface {
    /**
     * groupId is the required primary key, so it must be non-null and at most one cached row
     * exists per group.
     */
    @Required
    @PrimaryKey
    private String groupId;
    private String GameInfosStr;

    public String getGameInfosStr() {
        return realmGet$GameInfosStr();
    }

    public void setGameInfosStr(String gameInfosStr) {
        realmSet$GameInfosStr(gameInfosStr);
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    @Override
    public String realmGet$GameInfosStr() {
        return GameInfosStr;
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$GameInfosStr(String s) {
        GameInfosStr = s;
    }

    @Override
    public void realmSet$groupId(String s) {
        groupId = s;
    }
}
