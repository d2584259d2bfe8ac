/*
 * Start button that begins the EasyLink process through EasyLinkActivity.startEasyLink.
 */
package com.draratix.draratix.Page;

import android.view.View;

class EasyLinkStartClickListener implements View.OnClickListener {
    private final EasyLinkActivity activity;

    EasyLinkStartClickListener(EasyLinkActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.startEasyLink();
    }
}
