/*
 * Process-wide singleton whose fields hold the name and the attached activity; detach only clears
 * the activity reference.
 */
package com.draratix.draratix.jimuUnit;

import android.app.Activity;

/**
 * 当前用户和所附着的界面
 * Holds the current user name: "\tguest\n" until setUser names one. attach/detach track the
 * activity that the device link belongs to.
 */
public class JimuUnitManager {

    public static final String GUEST = "\tguest\n";

    private static JimuUnitManager INSTANCE = new JimuUnitManager();

    private String userName = GUEST;
    private Activity activity;

    public static JimuUnitManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void detach() {
        activity = null;
    }

    public void setUser(String userName) {
        // Null maps back to GUEST, so getUserName never returns null, and comparing it with GUEST
        // tells whether a user has been set.
        this.userName = (userName == null) ? GUEST : userName;
    }

    public String getUserName() {
        return userName;
    }
}
