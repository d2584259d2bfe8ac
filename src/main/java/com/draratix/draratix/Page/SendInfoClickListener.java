package com.draratix.draratix.Page;

import android.view.View;
import android.widget.Toast;

import com.draratix.draratix.model.DraratixInfo;
import com.draratix.draratix.socket.WifiSockClient;

class SendInfoClickListener implements View.OnClickListener {

    final TestActivity activity;

    SendInfoClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each field must hold a whole number. Empty or non-numeric text shows a message and
        // nothing is sent.
        int character, gift, level, rank, stars;
        try {
            character = Integer.valueOf(String.valueOf(activity.charEdit.getText()));
            gift = Integer.valueOf(String.valueOf(activity.giftEdit.getText()));
            level = Integer.valueOf(String.valueOf(activity.levelEdit.getText()));
            rank = Integer.valueOf(String.valueOf(activity.rankEdit.getText()));
            stars = Integer.valueOf(String.valueOf(activity.starEdit.getText()));
        } catch (NumberFormatException e) {
            Toast.makeText(v.getContext(), "请在每一栏输入整数", Toast.LENGTH_SHORT).show();
            return;
        }
        DraratixInfo info = new DraratixInfo(character, gift, level, rank, stars);
        byte[] sendData = info.getDataBytes();
        // The five values go through DraratixInfo in this order and are sent with type byte 20.
        WifiSockClient.getInstance().startWithData((byte) 20, sendData);
    }
}
