/*
 * Singleton caching the device id: saveUnitData hex-encodes the bytes into memory and preferences,
 * and getDraratixId returns the memory copy, loading it from preferences on first use after a
 * restart.
 */
package com.draratix.draratix.jimuUnit;

import android.content.Context;

import com.draratix.draratix.Page.XMApplication;
import com.draratix.draratix.utils.CommonUtils;

/**
 * 保存已连接小木的设备号
 * Holds the 12-byte id that the device returns to the handshake (fun 9), as hex text, and keeps
 * it in the "first_pref" preferences so that it outlives the process.
 */
public class UnitManager {

    private static final String PREF_KEY = "draratix_id";
    private static UnitManager INSTANCE = new UnitManager();

    private String draratixId;

    public static UnitManager getInstance() {
        return INSTANCE;
    }

    public void saveUnitData(byte[] unitData) {
        draratixId = CommonUtils.bytesToHex(unitData);
        XMApplication app = XMApplication.getInstance();
        // Before XMApplication.onCreate has run, the id lives only in memory.
        if (app != null) {
            app.getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit().putString(PREF_KEY, draratixId).apply();
        }
    }

    public String getDraratixId() {
        XMApplication app = XMApplication.getInstance();
        // Stays null when nothing was ever saved or when the application is not yet created.
        if (draratixId == null && app != null) {
            draratixId = app.getSharedPreferences("first_pref", Context.MODE_PRIVATE).getString(PREF_KEY, null);
        }
        return draratixId;
    }
}
