/*
 * One DataBean read through getData, whose int version_code reads 0 when the reply leaves it out.
 */
package com.draratix.draratix.model;

/**
 * Reply of getPackageChanged: the catalogue's version code, raised whenever packages change.
 */
public class PackageUpgrading extends SimpleResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int version_code;

        public int getVersion_code() {
            return version_code;
        }
    }
}
