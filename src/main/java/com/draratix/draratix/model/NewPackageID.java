/*
 * Realm object storing one string, NewID. getNewID and setNewID go through realmGet$NewID and
 * realmSet$NewID rather than the field, and a Realm proxy can override those for managed objects.
 */
package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.NewPackageIDRealmProxyInterface;

public class NewPackageID extends RealmObject implements NewPackageIDRealmProxyInterface {

    public String NewID;

    public String getNewID() {
        return realmGet$NewID();
    }

    public void setNewID(String newID) {
        this.realmSet$NewID(newID);

    }

    @Override
    public String realmGet$NewID() {
        return NewID;
    }

    @Override
    public void realmSet$NewID(String NewID) {
        this.NewID = NewID;
    }
}
