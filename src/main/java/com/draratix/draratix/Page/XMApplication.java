/*
 * Keeps a static handle to the running Application, set in onCreate, so code without a Context can
 * reach preferences, and sets up the image loader and the logger once per process.
 */
package com.draratix.draratix.Page;

import android.app.Application;

/**
 * The app's Application; gives the code that has no Context of its own the app's one.
 */
public class XMApplication extends Application {
    private static XMApplication instance;

    public static XMApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance returns null, which UnitManager checks for.
        instance = this;
        // Image loading (CommonUtils.displayImage2) and Logger (AppLog) need their set-up once.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(
                com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(this));
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter());
    }
}
