/*
 * Background job that turns the package-list JSON into GameInfos, stores its packages on
 * GameManager and signals listeners through sticky EventBus events.
 */
package com.draratix.draratix.utils;

import com.draratix.draratix.event.IndexEvent;
import com.draratix.draratix.model.GameInfos;

class PackageListParser implements Runnable {
    final PackageListCallback callback;
    final String json;

    PackageListParser(PackageListCallback packageListCallback, String response) {
        super();
        callback = packageListCallback;
        json = response;
    }

    @Override
    public void run() {
        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            GameInfos data = (GameInfos) gson.fromJson(json, GameInfos.class);
            // A null result or missing data leaves the previous packages in place and posts no
            // IndexEvent.
            if (data != null && data.data != null) {
                callback.manager.packages = data.data.packageX;
                // -1 means no particular index was requested, so the event carries none.
                if (callback.requestedIndex != -1) {
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new IndexEvent(callback.requestedIndex));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new IndexEvent());
                }
            }
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            // Only these two parse exceptions are caught; any other exception leaves run before
            // the flag and RefreshEvent below.
            e.printStackTrace();
        }
        AppConfig.packageListLoaded = true;
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new GameManager.RefreshEvent());
    }
}
