/*
 * Realm object storing an age, a zodiac index, a constellation index and a result string. Each
 * public getter and setter goes through the matching realmGet$/realmSet$ method instead of the
 * field. A Realm proxy subclass that overrides those methods can then serve managed objects; on an
 * unmanaged object they simply read and write the public fields.
 */
package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.MainPagePetInfoRealmProxyInterface;

public class MainPagePetInfo extends RealmObject implements MainPagePetInfoRealmProxyInterface {

    /**
     * Code should use the getters and setters rather than these fields, so that managed objects
     * are read through their accessors.
     */
    public int age;
    public int ZodiacIndex;

    public int ConstellationIndex;
    public String Result;

    public int getAge() {
        return realmGet$age();
    }

    public void setAge(int age) {
        this.realmSet$age(age);
    }

    public int getZodiacIndex() {
        return realmGet$ZodiacIndex();
    }

    public void setZodiacIndex(int zodiacIndex) {
        this.realmSet$ZodiacIndex(zodiacIndex);
    }

    public int getConstellationIndex() {
        return realmGet$ConstellationIndex();
    }

    public void setConstellationIndex(int constellationIndex) {
        this.realmSet$ConstellationIndex(constellationIndex);
    }

    public String getResult() {
        return realmGet$Result();
    }

    public void setResult(String result) {
        this.realmSet$Result(result);
    }

    @Override
    public int realmGet$ConstellationIndex() {
        return ConstellationIndex;
    }

    @Override
    public String realmGet$Result() {
        return Result;
    }

    @Override
    public int realmGet$ZodiacIndex() {
        return ZodiacIndex;
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public void realmSet$ConstellationIndex(int ConstellationIndex) {
        this.ConstellationIndex = ConstellationIndex;
    }

    @Override
    public void realmSet$Result(String Result) {
        this.Result = Result;
    }

    @Override
    public void realmSet$ZodiacIndex(int ZodiacIndex) {
        this.ZodiacIndex = ZodiacIndex;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }
}
