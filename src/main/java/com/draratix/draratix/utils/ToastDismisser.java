/*
 * Cancels and forgets the latest CustomToast; CustomToast.show posts this three seconds after each
 * show.
 */
package com.draratix.draratix.utils;

final class ToastDismisser implements Runnable {

    @Override
    public void run() {
        if (CustomToast.lastToast != null) {
            CustomToast.lastToast.cancel();
            CustomToast.lastToast = null;
        }
    }
}
