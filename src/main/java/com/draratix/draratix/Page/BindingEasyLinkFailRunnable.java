/*
 * Runs on the UI thread after EasyLink fails to start: it shows a failure toast, then lets the
 * activity reset through onBindFailed.
 */
package com.draratix.draratix.Page;

class BindingEasyLinkFailRunnable implements Runnable {
    private final BindingEasyLinkListener parent;
    BindingEasyLinkFailRunnable(BindingEasyLinkListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        com.mic.etoast2.Toast.makeText(parent.activity, "启动联网失败", 1).show();
        parent.activity.onBindFailed();
    }
}
