/*
 * Handles the result of the permission request with code 200. The splash screen calls initView
 * whether the permissions were granted or denied, so startup goes on either way. Other request
 * codes are ignored.
 */
package com.draratix.draratix.Page;

import java.util.List;

class PermissionResultListener implements com.yanzhenjie.permission.PermissionListener {
    final SplashActivity activity;

    PermissionResultListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> permissions) {
        if (requestCode == 200) {
            activity.initView();
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> permissions) {
        if (requestCode == 200) {
            activity.initView();
        }
    }
}
