/*
 * Shows the send-failure toast for EasyLinkActivity; EasyLinkCallbackListener posts this runnable
 * to the UI thread when EasyLink fails.
 */
package com.draratix.draratix.Page;

class EasyLinkSendFailRunnable implements Runnable {
    private final EasyLinkCallbackListener parent;

    EasyLinkSendFailRunnable(EasyLinkCallbackListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        com.mic.etoast2.Toast.makeText(parent.activity, "发送绑定信息失败", 1).show();
    }
}
