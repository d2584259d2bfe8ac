package com.draratix.draratix.Page;

class UnbindErrorRunnable implements Runnable {
    final UnbindErrorCallback outer;

    UnbindErrorRunnable(UnbindErrorCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Shows only a retry message; the unbinding flag is not reset here.
        com.mic.etoast2.EToastUtils.show("解除绑定失败，请重试");
    }
}
