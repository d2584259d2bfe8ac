/*
 * Streams a package file to the device through WifiSockClient, resuming from the offset stored in
 * the activity's installState. It first records the stream's available byte count as progressMax.
 * A nonzero send result posts an ErrorEvent and a busy toast, while a missing installState resets
 * the button and reports the failure through InstallFailedTask.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.socket.WifiSockClient;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class FileInstallTask implements Runnable {
    final TaskDetailActivity activity;
    final String filePath;
    final String packageName;
    final String mac;

    FileInstallTask(TaskDetailActivity activity, String filePath, String packageName, String mac) {
        this.activity = activity;
        this.filePath = filePath;
        this.packageName = packageName;
        this.mac = mac;
    }

    @Override
    public void run() {
        try {
            InputStream inputStream = new BufferedInputStream(new FileInputStream(filePath));
            // Read before any bytes are consumed, so for a local file it is the full size: a
            // 5,000,000-byte file gives 5,000,000.
            activity.progressMax = inputStream.available();
            //从安装状态记录的位置开始发送文件
            if (activity.installState != null) {
                if (WifiSockClient.getInstance().sendStreamAt(packageName, activity.installState.getPosition(), inputStream, mac) != 0) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new XMBlueToothService.ErrorEvent());
                    activity.runOnUiThread(new BusyToastTask(this));
                }
            } else {
                activity.handler.post(new InstallFailedTask(this));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
