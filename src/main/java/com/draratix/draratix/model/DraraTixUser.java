/*
 * Realm model holding a single age value; setAge goes through realmSet$age, which here simply
 * stores the plain field.
 */
package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.DraraTixUserRealmProxyInterface;

public class DraraTixUser extends RealmObject implements DraraTixUserRealmProxyInterface {


    int age;

    public void setAge(int age) {
        realmSet$age(age);
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }
}
