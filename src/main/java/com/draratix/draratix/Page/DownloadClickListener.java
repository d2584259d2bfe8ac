/*
 * Decides what a tap on the download button does, checking button state, Wi-Fi, login, bound
 * device, loaded package and storage permission in that order. When a check fails the tap shows a
 * message, dialog or other screen and stops. Only when every check passes does it create the two
 * storage folders and hand over to the activity's exchange check. The login prompt's buttons come
 * from LoginConfirmListener and DialogCancelListener.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.DownLoadButton;

import java.io.File;

class DownloadClickListener implements DownLoadButton.OnStateClickListener {

    final TaskDetailActivity activity;

    DownloadClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateClick(View view, int state) {
        // State 4 only shows the already-installed toast, before any Wi-Fi test.
        if (state == 4) {
            com.mic.etoast2.EToastUtils.show("该游戏已安装");
        } else if (AppConfig.isWifiEnabled(XMApplication.getInstance()) && AppConfig.isConnectedToWifi(XMApplication.getInstance())) {
            if (!CommonUtils.isUserLoggedIn()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("请先登录");
                builder.setMessage("确定现在登录么");
                builder.setPositiveButton("确定", new LoginConfirmListener(this));
                builder.setNegativeButton("取消", new DialogCancelListener(this));
                builder.show();
                return;
            }
            // With no bound device, the user is sent to the binding screen and this activity is
            // closed.
            if (CommonUtils.getWifiDevice() == null) {
                com.mic.etoast2.EToastUtils.show("请先绑定积木");
                activity.startActivity(new Intent(activity, BindingJimuActivity.class));
                activity.finish();
            } else {
                // A tap before the package details have loaded does nothing.
                if (activity.packageData == null) {
                    return;
                }
                // Without storage permission, the tap ends at the permission dialog, so the user
                // has to tap again after granting it.
                if (!activity.hasStoragePermission()) {
                    activity.showStoragePermissionDialog();
                } else {
                    // 创建APK存储目录的文件夹
                    File xiaomuapk = new File(Environment.getExternalStorageDirectory()
                            + "/draratixXM/");
                    // A folder that already exists is left as it is.
                    if (!xiaomuapk.exists()) {
                        xiaomuapk.mkdirs();
                    }
                    // 创建log文件保存目录的文件夹
                    File xmlog = new File(Environment.getExternalStorageDirectory()
                            + "/XMLOG/");
                    if (!xmlog.exists()) {
                        xmlog.mkdirs();
                    }
                    activity.checkExchangeAndInstall();
                }
            }
        } else {
            activity.showWifiSettingDialog();
        }
    }
}
