/*
 * Compares the server's package version with the one saved in preferences before the task screen
 * loads its data. When the server's is newer, it deletes the download directory and every cached
 * game list, then saves the new version. loadLocalData runs after success and after failure.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.CacheGameInfos;
import com.draratix.draratix.model.PackageUpgrading;
import com.draratix.draratix.utils.JsonCallback;
import com.draratix.draratix.utils.CommonUtils;

import okhttp3.Headers;

class PackageUpgradeCallback extends JsonCallback<PackageUpgrading> {

    final TaskActivity activity;

    PackageUpgradeCallback(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Headers response, PackageUpgrading bean) {
        if (bean.isOk() && bean.getData() != null) {
            int versionCode = bean.getData().getVersion_code();
            // Example: saved 3, server 4 clears the caches once and stores 4, and a later response
            // with 4 does nothing. With no saved value, the default 0 makes any positive version
            // clear.
            if (activity.preferences != null && activity.preferences.getInt("package_changed_version_code", 0) < versionCode) {
                // 版本号变大时，清除缓存及缓存的游戏列表
                activity.deleteDownloadDir();
                CommonUtils.deleteAllOfClass(CacheGameInfos.class);
                activity.preferences.edit().putInt("package_changed_version_code", versionCode).apply();
            }
        }
        activity.loadLocalData();
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        activity.loadLocalData();
    }
}
