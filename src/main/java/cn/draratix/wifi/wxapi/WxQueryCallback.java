/*
 * Handles the parsed reply of the order query started by WXPayEntryActivity. It shows the order
 * data on that activity and broadcasts the star counts as a StarChangeEvent on the default
 * EventBus. A reply whose data is null changes nothing.
 */
package cn.draratix.wifi.wxapi;

import cn.finalteam.okhttpfinal.HttpRequestCallback;

import com.draratix.draratix.event.StarChangeEvent;
import com.draratix.draratix.model.WxCallbackInfo;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

class WxQueryCallback extends HttpRequestCallback<WxCallbackInfo> {
    final WXPayEntryActivity activity;

    WxQueryCallback(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Headers response, WxCallbackInfo data) {
        super.onSuccess(response, data);
        if(data.data != null) {
            activity.showOrderInfo(data.data);

            // parseInt throws NumberFormatException if star or star_rd is not a decimal integer,
            // after the order info is already shown.
            int availableStarCount = Integer.parseInt(data.data.star);
            int totalStarCount = Integer.parseInt(data.data.star_rd);
            StarChangeEvent evemt = new StarChangeEvent(availableStarCount, totalStarCount);
            EventBus.getDefault().post(evemt);
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
    }
}
