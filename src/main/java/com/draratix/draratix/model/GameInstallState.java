/*
 * Realm record of one game's install state, keyed by an int hash: its name, version and list
 * position. Both constructors start position at -1, and the three-argument one then overwrites it.
 * Neither constructor sets the hash key. It is written only as a side effect of hashCode, which
 * stores super.hashCode() into it, so hashCode must run before the stored hash is relied on.
 */
package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.GameInstallStateRealmProxyInterface;

public class GameInstallState extends RealmObject implements GameInstallStateRealmProxyInterface {

    /**
     * Unlike the other fields, version is public, though the accessors still go through the proxy
     * methods.
     */
    public String version;

    @PrimaryKey
    private int hash;

    private String gameName;

    private int position;

    public int getHash() {
        return realmGet$hash();
    }

    public void setHash(int hash) {
        realmSet$hash(hash);
    }

    public GameInstallState() {
        realmSet$position(-1);
    }

    public GameInstallState(String gameName, String version, int position) {
        realmSet$position(-1);
        realmSet$version(version);
        realmSet$gameName(gameName);
        realmSet$position(position);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    public String getGameName() {
        return realmGet$gameName();
    }

    public void setGameName(String gameName) {
        realmSet$gameName(gameName);
    }

    @Override
    public String toString() {
        return "GameInstallState{" +
                "version='" + realmGet$version() + '\'' +
                ", gameName='" + realmGet$gameName() + '\'' +
                ", position=" + realmGet$position() +
                '}';
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    /**
     * Besides returning the superclass hash, this overwrites the stored hash primary key each time
     * it runs.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        realmSet$hash(hashCode);
        return hashCode;
    }

    /**
     * True only when a game name is stored and it equals the given package name exactly; a null
     * name gives false.
     */
    public boolean isInstalled(String packageName) {
        return realmGet$gameName() != null && realmGet$gameName().equals(packageName);
    }

    @Override
    public String realmGet$gameName() {
        return gameName;
    }

    @Override
    public int realmGet$hash() {
        return hash;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$gameName(String s) {
        gameName = s;
    }

    @Override
    public void realmSet$hash(int i) {
        hash = i;
    }

    @Override
    public void realmSet$position(int i) {
        position = i;
    }

    @Override
    public void realmSet$version(String s) {
        version = s;
    }
}
