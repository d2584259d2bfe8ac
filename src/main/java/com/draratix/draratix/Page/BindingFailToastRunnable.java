/*
 * Shows the same failure toast and calls onBindFailed, as BindingEasyLinkFailRunnable does, but
 * reaches the activity through a BindingFailDialogClickListener.
 */
package com.draratix.draratix.Page;

class BindingFailToastRunnable implements Runnable {
    private final BindingFailDialogClickListener parent;
    BindingFailToastRunnable(BindingFailDialogClickListener parent) {
        this.parent = parent;
    }
    @Override
    public void run() {
        com.mic.etoast2.Toast.makeText(parent.activity, "启动联网失败", 1).show();
        parent.activity.onBindFailed();
    }
}
