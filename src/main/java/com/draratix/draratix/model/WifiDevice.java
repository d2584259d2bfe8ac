package com.draratix.draratix.model;

import io.realm.RealmObject;
import io.realm.WifiDeviceRealmProxyInterface;

/**
 * Realm-stored device address, ip and port. The fields are public, but the constructor and
 * draratixId accessors go through realmGet$/realmSet$. Direct field reads skip what a Realm proxy
 * overrides.
 */
public class WifiDevice extends RealmObject implements WifiDeviceRealmProxyInterface {
    public String address;
    public String ip;
    public int port;
    public String draratixId;

    public WifiDevice() {
    }

    /**
     * draratixId stays null here; set it afterwards with setDraratixId.
     */
    public WifiDevice(String address, String ip, int port) {
        realmSet$address(address);
        realmSet$ip(ip);
        realmSet$port(port);
    }

    public String getDraratixId() {
        return realmGet$draratixId();
    }

    public void setDraratixId(String draratixId) {
        realmSet$draratixId(draratixId);
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$ip() {
        return ip;
    }

    @Override
    public int realmGet$port() {
        return port;
    }

    @Override
    public String realmGet$draratixId() {
        return draratixId;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$ip(String ip) {
        this.ip = ip;
    }

    @Override
    public void realmSet$port(int port) {
        this.port = port;
    }

    @Override
    public void realmSet$draratixId(String draratixId) {
        this.draratixId = draratixId;
    }
}
