/*
 * Handles the reply to the exchange request sent by ExchangeClickListener and always dismisses its
 * dialog. Code 200 reports success, posts a StarChangeEvent and starts installing; code 500 opens
 * the failure dialog; any other code or a network failure shows the server or error message.
 */
package com.draratix.draratix.Page;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.draratix.draratix.event.StarChangeEvent;
import com.draratix.draratix.model.UserStarExchangeBean;

class ExchangeCallback extends BaseHttpRequestCallback<UserStarExchangeBean> {
    final ExchangeClickListener parent;

    ExchangeCallback(ExchangeClickListener parent) {
        this.parent = parent;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, UserStarExchangeBean bean) {
        super.onSuccess(response, bean);
        parent.dialog.dismiss();

        if (bean.code == 200) {
            com.mic.etoast2.Toast.makeText(parent.activity, "游戏兑换成功", 1).show();
            // The star change is the negated listener position, so position 30 gives -30. The
            // event is sticky, so subscribers that register later still receive it.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new StarChangeEvent(bean.getStar(), -parent.position));
            parent.activity.checkInstalledGamesAndInstall();
        } else if (bean.code == 500) {
            parent.activity.showExchangeFailDialog();
        } else {
            com.mic.etoast2.EToastUtils.show(bean.message);
        }

    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        parent.dialog.dismiss();
        com.mic.etoast2.Toast.makeText(parent.activity, msg, 1).show();
    }
}
