/*
 * Stores one byte array of lock data per user as a Realm object. Because userId is the primary
 * key, Realm keeps at most one row per user.
 */
package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.UserLockInfoRealmProxyInterface;

public class UserLockInfo extends RealmObject implements UserLockInfoRealmProxyInterface {
    @PrimaryKey
    private String userId;
    /**
     * The array reference is stored and returned as given. On an unmanaged object, later changes
     * to the caller's array show through getLockData.
     */
    private byte[] lockData;

    public UserLockInfo() {
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public byte[] getLockData() {
        return realmGet$lockData();
    }

    public void setLockData(byte[] lockData) {
        realmSet$lockData(lockData);
    }

    @Override
    public byte[] realmGet$lockData() {
        return lockData;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$lockData(byte[] lockData) {
        this.lockData = lockData;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
