/*
 * Message handler for TaskDetailActivity's install flow, running on the given Looper. Message 1
 * moves the download button to state 1 and makes sure the install dialog is showing. Message 2
 * handles a finished download by resetting progress, building the GameInstallState and calling
 * prepareInstall. Message 3 returns the button to state 0.
 */
package com.draratix.draratix.Page;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.draratix.draratix.model.DownloadedGame;
import com.draratix.draratix.model.GameInstallState;

class TaskHandler extends Handler {
    final TaskDetailActivity activity;

    TaskHandler(TaskDetailActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 1: {
                // The null check guards only the button; ensureInstallDialogShown still runs when
                // the button is null.
                if (activity.downloadButton != null && activity.downloadButton.getState() != 1) {
                    activity.downloadButton.setState(1);
                }

                activity.ensureInstallDialogShown();
            }
            break;
            case 2: {
                // When checkWifiMismatch returns true the whole step is skipped, leaving
                // downloadId, progress and the button as they were.
                if (activity.checkWifiMismatch()) break;

                activity.downloadId = 0;

                //重置进度
                activity.updateInstallProgress(0);
                activity.downloadButton.setState(3);
                activity.starNeedView.setVisibility(View.INVISIBLE);

                // A stored DownloadedGame supplies the resume offset, and otherwise msg.arg2 does:
                // with no record and arg2 = 4096, the install starts at 4096.
                DownloadedGame downloadedGame = activity.findDownloadedGame();

                if (downloadedGame != null) {
                    activity.installState = new GameInstallState(activity.packageName, activity.packageData.package_info.version, downloadedGame.getPosition());
                } else {
                    activity.installState = new GameInstallState(activity.packageName, activity.packageData.package_info.version, msg.arg2);
                }

                //准备安装
                activity.prepareInstall(activity.packageName,
                        activity.savedUrl,
                        activity.packageData.package_info.gamelock,
                        activity.buildDownloadPath(activity.packageName),
                        activity.packageData.package_info.packagetitleb);
            }
            break;

            case 3: {
                activity.downloadButton.setState(0);
            }

            default:
                super.handleMessage(msg);
                break;
        }
    }
}
