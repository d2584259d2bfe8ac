/*
 * Eagerly created singleton with a private constructor; it has no state or methods beyond
 * getInstance.
 */
package com.draratix.draratix.model;

public class InstalledPackageManager {
    private InstalledPackageManager() {
    }

    static private InstalledPackageManager instance = new InstalledPackageManager();

    public static InstalledPackageManager getInstance() {
        return instance;
    }

}
