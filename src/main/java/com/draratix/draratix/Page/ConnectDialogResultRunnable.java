/*
 * Sends the chosen JimuDevice's device id, user id and bind key to the bluetooth service, then
 * reports the outcome in the dialog title.
 */
package com.draratix.draratix.Page;

import android.widget.TextView;

import com.draratix.draratix.R;
import com.draratix.draratix.jimuUnit.JimuDevice;

class ConnectDialogResultRunnable implements Runnable {
    private final ConnectDialog dialog;
    private final JimuDevice info;

    ConnectDialogResultRunnable(ConnectDialog dialog, JimuDevice info) {
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public void run() {
        int result = dialog.bluetoothService.setDeviceInfo(info.deviceId, info.userId, info.bindKey);
        TextView tvTitle = (TextView) dialog.dialogView.findViewById(R.id.blu_title);
        // 1: 设备忙, 2: 失败
        if (1 == result) {
            tvTitle.setText("设备忙 请稍后重试");
        } else if (2 == result) {
            if (!info.bound) {
                tvTitle.setText("绑定异常 请重试");
            } else {
                tvTitle.setText("连接异常 请重试");
            }
        }
    }
}
