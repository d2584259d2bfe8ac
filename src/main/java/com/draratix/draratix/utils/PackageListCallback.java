package com.draratix.draratix.utils;

import cn.finalteam.okhttpfinal.a_2;

import okhttp3.af;
import okhttp3.av;

class PackageListCallback
        extends a_2 {
    final GameManager manager;
    final int requestedIndex;

    PackageListCallback(GameManager gameManager, int index) {
        manager = gameManager;
        requestedIndex = index;
    }

    @Override
    public void a(av call, String resp, af response) {
        super.a(call, resp, response);
        // Parsing runs on a new thread, so manager.packages is assigned off the thread that
        // delivered the response.
        new Thread(new PackageListParser(this, resp)).start();
    }

    @Override
    public void a(int errorCode, String msg) {
        super.a(errorCode, msg);
        // Matches the end of the success path, so listeners stop waiting on either outcome.
        AppConfig.packageListLoaded = true;
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new GameManager.RefreshEvent());
        com.mic.etoast2.EToastUtils.show("获取安装包信息失败");
    }
}
