/*
 * Handles the reply to the star exchange request. On a body code of 200 it builds and shows a red
 * packet dialog from the returned amount and code, then posts a sticky start event on the default
 * EventBus. Any other code shows the server message as a toast, and a failed request shows a fixed
 * toast. The context comes from the exchange handler's builder, since the starting dialog is
 * already dismissed.
 */
package com.draratix.draratix.views;

import com.mic.etoast2.Toast;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.model.HongBaoDetailModel;
import com.draratix.draratix.utils.JsonCallback;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

class HongBaoExchangeCallback extends JsonCallback<HongBaoDetailModel> {
    final HongBaoExchangeListener exchangeListener;

    HongBaoExchangeCallback(HongBaoExchangeListener listener){
        exchangeListener = listener;
    }

    @Override
    protected void onSuccess(Headers response, HongBaoDetailModel model) {
        super.onSuccess(response, model);
        // Only the code inside the parsed body is checked here; transport failures arrive through
        // onFailure instead.
        if(model.getCode() == 200) {
            OpenRedPacketDialog.OpenRedPacketDialogBuilder builder = new OpenRedPacketDialog.OpenRedPacketDialogBuilder(exchangeListener.builder.context);
            builder.setMoney(model.getData().getBouns_money());
            builder.setRedeemCode(model.getData().getBouns_code());
            builder.setRecordText("查看红包记录");
            OpenRedPacketDialog checkDialog = builder.build();
            checkDialog.show();

            // Sticky, so a subscriber that registers after this post still receives the event.
            EventBus.getDefault().postSticky(new XMBlueToothService.StartEvent());
        }else{
            Toast.makeText(exchangeListener.builder.context, model.getMessage(), 1).show();
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        Toast.makeText(exchangeListener.builder.context, "请求失败", 0).show();
    }
}
