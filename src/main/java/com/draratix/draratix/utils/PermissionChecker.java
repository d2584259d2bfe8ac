/*
 * Checks each permission in turn through ContextCompat against the application context and stops
 * at the first denied one.
 */
package com.draratix.draratix.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Tells which runtime permissions the app still lacks.
 */
public class PermissionChecker {
    private final Context context;

    public PermissionChecker(Context context) {
        // Keeps the application context rather than the caller's, so the checker does not hold on
        // to an activity.
        this.context = context.getApplicationContext();
    }

    // True when at least one of the permissions is not granted.
    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        // An empty argument list also ends here.
        return false;
    }
}
