package com.draratix.draratix.views;

class WifiViewRefreshRunnable implements Runnable {
    // 外部类引用
    final WifiView wifiView;

    WifiViewRefreshRunnable(WifiView wifiView) {
        this.wifiView = wifiView;
    }

    /**
     * Redraws every 300 ms while mRunning is true and stops reposting once it is false.
     */
    @Override
    public void run() {
        if (wifiView.mRunning) {
            wifiView.invalidate();

            wifiView.mHandler.postDelayed(this, 300L);
        }
    }
}
