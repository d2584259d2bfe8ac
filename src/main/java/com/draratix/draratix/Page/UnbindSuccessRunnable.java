/*
 * On the UI thread after a successful unbind, clears the fragment's unbinding flag, shows a
 * success toast and posts a sticky IndexEvent.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.event.IndexEvent;

class UnbindSuccessRunnable implements Runnable {
    final UnbindSuccessCallback outer;

    UnbindSuccessRunnable(UnbindSuccessCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.fragment.unbinding = false;
        com.mic.etoast2.EToastUtils.show("解除绑定成功");
        // Sticky, so subscribers that register after this point still receive the latest
        // IndexEvent.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new IndexEvent());
    }
}
