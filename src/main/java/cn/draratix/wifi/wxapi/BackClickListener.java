/*
 * Click handler that closes the WXPayEntryActivity it was given by calling finish on every click.
 */
package cn.draratix.wifi.wxapi;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final WXPayEntryActivity activity;

    BackClickListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.finish();

    }

}
