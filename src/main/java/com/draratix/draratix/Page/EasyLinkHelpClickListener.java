/*
 * Help button on the EasyLink page; a click shows a fixed toast message through EToastUtils.
 */
package com.draratix.draratix.Page;

import android.view.View;

class EasyLinkHelpClickListener implements View.OnClickListener {
    private final EasyLinkActivity activity;

    EasyLinkHelpClickListener(EasyLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        com.mic.etoast2.EToastUtils.show("这里后面换成打开连不上的帮助说明");
    }
}
