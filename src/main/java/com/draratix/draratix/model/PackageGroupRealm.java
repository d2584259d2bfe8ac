/*
 * Stores an id string and a packageclass_name string as a Realm object. The public getters,
 * setters and two-argument constructor all pass through the realmGet$/realmSet$ methods, so a
 * Realm proxy that overrides those methods sees every read and write. No field carries a
 * primary-key annotation, so several objects may share an id.
 */
package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.PackageGroupRealmRealmProxyInterface;

public class PackageGroupRealm extends RealmObject implements PackageGroupRealmRealmProxyInterface {
    private String id;
    private String packageclass_name;


    /**
     * Realm needs this public no-argument constructor to create instances; both fields start as
     * null.
     */
    public PackageGroupRealm() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getPackageclass_name() {
        return realmGet$packageclass_name();
    }

    public void setPackageclass_name(String packageclass_name) {
        realmSet$packageclass_name(packageclass_name);
    }

    public PackageGroupRealm(String id, String packageclass_name) {
        realmSet$id(id);
        realmSet$packageclass_name(packageclass_name);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$packageclass_name() {
        return packageclass_name;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$packageclass_name(String packageclass_name) {
        this.packageclass_name = packageclass_name;
    }
}
