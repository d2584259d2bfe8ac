/*
 * Handles the connect or retry tap on TaskDetailActivity. It checks the network, then looks up the
 * game's download record, and either restarts the install flow, posts a finished message to the
 * activity's handler, or resumes progress polling.
 */
package com.draratix.draratix.Page;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.draratix.draratix.jimuUnit.ByteArrayUtils;
import com.draratix.draratix.model.DownloadedGame;

class ConnectClickListener implements View.OnClickListener {

    final TaskDetailActivity activity;

    ConnectClickListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When offline, the tap stops here with a long toast.
        if (!ByteArrayUtils.isNetworkAvailable(XMApplication.getInstance())) {
            com.mic.etoast2.Toast.makeText(activity, "当前无法联网", Toast.LENGTH_LONG).show();
            return;
        }
        DownloadedGame downloadedGame = activity.findDownloadedGame();
        // With no download record, or one this screen did not start, there is nothing to poll:
        // the retry starts over from the slot choice.
        if (downloadedGame == null || (activity.downloadId == 0 && downloadedGame.getState() == 1)) {
            activity.checkInstalledGamesAndInstall();
            return;
        }
        // States 2 and 4 skip polling and post a what=2 message with arg1 set to 100.
        if (downloadedGame.getState() == 2 || downloadedGame.getState() == 4) {
            Message msg = activity.handler.obtainMessage();
            msg.arg1 = 100;
            msg.what = 2;
            activity.handler.sendMessage(msg);
            return;
        }

        // Any other state redraws the downloading view before polling restarts.
        activity.showDownloadingState();
        activity.startDownloadPolling();
    }
}
