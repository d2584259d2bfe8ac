/*
 * Tab-strip selection listener for MedalActivity whose two callbacks are empty, so tab selection
 * triggers nothing here.
 */
package com.draratix.draratix.Page;

import com.gigamole.navigationtabstrip.NavigationTabStrip;

class MedalTabListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    final MedalActivity activity;

    MedalTabListener(MedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTabSelected(String title, int index) {

    }

    @Override
    public void onEndTabSelected(String title, int index) {

    }
}
