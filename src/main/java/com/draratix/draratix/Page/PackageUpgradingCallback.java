package com.draratix.draratix.Page;

import android.content.SharedPreferences;

import com.draratix.draratix.model.CacheGameInfos;
import com.draratix.draratix.model.PackageUpgrading;
import com.draratix.draratix.utils.JsonCallback;
import com.draratix.draratix.utils.CommonUtils;

/**
 * Clears the draratix directory and the cached game infos once for each newer package version the
 * server reports.
 */
class PackageUpgradingCallback extends JsonCallback<PackageUpgrading> {
    final MainActivity activity;

    PackageUpgradingCallback(MainActivity theActivity) {
        this.activity = theActivity;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, PackageUpgrading body) {
        if (body.isOk() && body.getData() != null) {
            final int version_code = body.getData().getVersion_code();
            SharedPreferences sharedPreferences = activity.firstPrefs;
            // Without the prefs there is no stored version to compare, so nothing is cleared.
            if (sharedPreferences == null) {
                return;
            }

            // A missing key reads as 0, so any positive version_code clears on the first run. For
            // example, stored 3 and server 5 clears and stores 5; server 5 again does nothing.
            final int v = sharedPreferences.getInt("package_changed_version_code", 0);
            if (v < version_code) { // a newer package version is available
                activity.deleteDraratixDir();
                // the package changed, so clear the cached game infos
                CommonUtils
                        .deleteAllOfClass(CacheGameInfos.class);
                // save the current version code
                sharedPreferences.edit().putInt("package_changed_version_code", version_code).apply();
            }
        }
    }
}
