/*
 * Completes GameManager.fetchInstalledPackages: a response body is handed to PackageListParser on
 * a new thread, while a failure ends the load at once.
 */
package com.draratix.draratix.utils;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import okhttp3.Headers;
import okhttp3.Response;

class PackageListCallback
        extends BaseHttpRequestCallback {
    final GameManager manager;
    final int requestedIndex;

    PackageListCallback(GameManager gameManager, int index) {
        manager = gameManager;
        requestedIndex = index;
    }

    @Override
    public void onResponse(Response call, String resp, Headers response) {
        super.onResponse(call, resp, response);
        // Parsing runs on its own thread; the parser sets the loaded flag and posts the events.
        new Thread(new PackageListParser(this, resp)).start();
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        // A failure still marks the list as loaded and posts RefreshEvent, so listeners stop
        // waiting, and then a toast is shown.
        AppConfig.packageListLoaded = true;
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new GameManager.RefreshEvent());
        com.mic.etoast2.EToastUtils.show("获取安装包信息失败");
    }
}
