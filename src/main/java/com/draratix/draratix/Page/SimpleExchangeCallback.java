/*
 * Reports an exchange result with toasts only. Code 200 shows the success message, any other code
 * shows the server's message, and a transport failure shows its error text; unlike
 * ExchangeCallback, it touches no dialog and posts no event.
 */
package com.draratix.draratix.Page;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.draratix.draratix.model.SimpleResult;

class SimpleExchangeCallback extends BaseHttpRequestCallback<SimpleResult> {
    final TaskDetailActivity activity;

    SimpleExchangeCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, SimpleResult result) {
        super.onSuccess(response, result);
        if (result.code == 200) {
            com.mic.etoast2.Toast.makeText(activity, "游戏兑换成功", 1).show();
        } else {
            com.mic.etoast2.EToastUtils.show(result.message);
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);

        com.mic.etoast2.EToastUtils.show(msg);
    }
}
