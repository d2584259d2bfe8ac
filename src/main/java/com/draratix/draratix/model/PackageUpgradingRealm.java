/*
 * Holds one package name string as a Realm object. The getter and setter go through
 * realmGet$packageNameStr and realmSet$packageNameStr, so a proxy override of those methods sees
 * each access.
 */
package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.PackageUpgradingRealmRealmProxyInterface;

public class PackageUpgradingRealm extends RealmObject implements PackageUpgradingRealmRealmProxyInterface {

    private String packageNameStr;

    public String getPackageNameStr() {
        return realmGet$packageNameStr();
    }

    public void setPackageNameStr(String packageNameStr) {
        realmSet$packageNameStr(packageNameStr);
    }

    @Override
    public String realmGet$packageNameStr() {
        return packageNameStr;
    }

    @Override
    public void realmSet$packageNameStr(String packageNameStr) {
        this.packageNameStr = packageNameStr;
    }
}
