/*
 * Exit button: sets the static XMBlueToothService.connectCancelled flag, which is shared
 * class-wide, and then finishes EasyLinkActivity.
 */
package com.draratix.draratix.Page;

import android.view.View;

import com.draratix.draratix.bluetooth.XMBlueToothService;

class EasyLinkExitClickListener implements View.OnClickListener {
    private final EasyLinkActivity activity;

    EasyLinkExitClickListener(EasyLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        XMBlueToothService.connectCancelled = true;

        // 关闭当前界面
        activity.finish();
    }
}
