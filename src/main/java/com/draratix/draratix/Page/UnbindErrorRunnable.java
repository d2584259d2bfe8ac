package com.draratix.draratix.Page;

class UnbindErrorRunnable implements Runnable {
    final UnbindErrorCallback outer;

    UnbindErrorRunnable(UnbindErrorCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Clears the unbinding flag so that connecting is not blocked, then asks for a retry.
        outer.outer.fragment.unbinding = false;
        com.mic.etoast2.EToastUtils.show("解除绑定失败，请重试");
    }
}
