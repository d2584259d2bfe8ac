package com.draratix.draratix.Page;

import android.view.View;

import com.draratix.draratix.model.DraratixInfo;
import com.draratix.draratix.socket.WifiSockClient;

class SendInfoClickListener implements View.OnClickListener {

    final TestActivity activity;

    SendInfoClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each field must hold a whole number. Empty or non-numeric text throws
        // NumberFormatException here, before anything is sent.
        int character = Integer.valueOf(String.valueOf(activity.charEdit.getText()));
        int gift = Integer.valueOf(String.valueOf(activity.giftEdit.getText()));
        int level = Integer.valueOf(String.valueOf(activity.levelEdit.getText()));
        int rank = Integer.valueOf(String.valueOf(activity.rankEdit.getText()));
        int stars = Integer.valueOf(String.valueOf(activity.starEdit.getText()));
        DraratixInfo info = new DraratixInfo(character, gift, level, rank, stars);
        byte[] sendData = info.getDataBytes();
        // The five values go through DraratixInfo in this order and are sent with type byte 20.
        WifiSockClient.getInstance().startWithData((byte) 20, sendData);
    }
}
