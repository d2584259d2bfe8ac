/*
 * Posted by FileInstallTask when no installState exists. It resets the download button to state 0,
 * logs the event and calls showInstallFailed with 1.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.utils.DebugLog;

class InstallFailedTask implements Runnable {
    final FileInstallTask parent;

    InstallFailedTask(FileInstallTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.downloadButton.setState(0);
        DebugLog.logDebug("1138: install failed");
        parent.activity.showInstallFailed(1);
    }
}
