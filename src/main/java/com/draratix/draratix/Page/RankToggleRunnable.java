package com.draratix.draratix.Page;

class RankToggleRunnable implements Runnable {
    final RankViewToggleListener toggle;

    RankToggleRunnable(RankViewToggleListener toggle) {
        this.toggle = toggle;
    }

    @Override
    public void run() {
        // DataChangedEvent is an inner class, so it is built on the activity instance.
        org.greenrobot.eventbus.EventBus.getDefault().post(toggle.activity.new DataChangedEvent());
    }
}
