package com.draratix.draratix.Page;

import java.util.List;

/**
 * Both callbacks call initView for request 200, so startup goes on whichever one fires. Other
 * request codes are ignored.
 */
class PermissionResultListener implements com.yanzhenjie.permission.e {
    final SplashActivity activity;

    PermissionResultListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int requestCode, List<String> permissions) {
        if (requestCode == 200) {
            activity.initView();
        }
    }

    @Override
    public void b(int requestCode, List<String> permissions) {
        if (requestCode == 200) {
            activity.initView();
        }
    }
}
