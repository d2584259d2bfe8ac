/*
 * Realm record tracking one downloaded game package, keyed by package name: its version, an
 * integer state, a download id and a list position. Every constructor first sets position to -1,
 * so -1 remains the position whenever a caller does not pass one; the five-argument constructor
 * then overwrites it. Getters and setters go through the proxy accessor methods rather than
 * touching the fields directly.
 */
package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.DownloadedGameRealmProxyInterface;

public class DownloadedGame extends RealmObject implements DownloadedGameRealmProxyInterface {

    /**
     * packageName is the primary key, so at most one row per package name is stored.
     */
    @PrimaryKey
    String packageName;

    String version;
    int state;

    long downloadId;

    int position;

    public DownloadedGame(String packageName, String version, int state, long downloadId, int position) {
        realmSet$position(-1);
        realmSet$packageName(packageName);
        realmSet$version(version);
        realmSet$state(state);
        realmSet$downloadId(downloadId);
        realmSet$position(position);
    }

    /**
     * Same as the five-argument form but leaves position at -1.
     */
    public DownloadedGame(String packageName, String version, int state, long downloadId) {
        realmSet$position(-1);
        realmSet$packageName(packageName);
        realmSet$version(version);
        realmSet$state(state);
        realmSet$downloadId(downloadId);
    }

    public DownloadedGame() {
        realmSet$position(-1);
    }

    public String getPackageName() {
        return realmGet$packageName();
    }

    public void setPackageName(String packageName) {
        realmSet$packageName(packageName);
    }

    /**
     * Version has a getter but no public setter; it is set only through a constructor or the proxy
     * setter.
     */
    public String getVersion() {
        return realmGet$version();
    }

    public int getState() {
        return realmGet$state();
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public long getDownloadId() {
        return realmGet$downloadId();
    }

    public void setDownloadId(long downloadId) {
        realmSet$downloadId(downloadId);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }


    @Override
    public long realmGet$downloadId() {
        return downloadId;
    }

    @Override
    public String realmGet$packageName() {
        return packageName;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$downloadId(long l) {
        downloadId = l;
    }

    @Override
    public void realmSet$packageName(String s) {
        packageName = s;
    }

    @Override
    public void realmSet$position(int i) {
        position = i;
    }

    @Override
    public void realmSet$state(int i) {
        state = i;
    }

    @Override
    public void realmSet$version(String s) {
        version = s;
    }
}
