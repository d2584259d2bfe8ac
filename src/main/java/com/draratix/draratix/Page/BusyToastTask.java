/*
 * Run on the UI thread by FileInstallTask after a failed send, and shows a "communication busy,
 * try later" toast.
 */
package com.draratix.draratix.Page;

class BusyToastTask implements Runnable {
    final FileInstallTask parent;

    BusyToastTask(FileInstallTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        com.mic.etoast2.EToastUtils.show("通信忙碌中，请稍后再试");
    }
}
