package com.draratix.draratix.Page;

import cn.finalteam.okhttpfinal.a_2;

import com.draratix.draratix.model.SimpleResult;

class SimpleExchangeCallback extends a_2<SimpleResult> {
    final TaskDetailActivity activity;

    SimpleExchangeCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void a(okhttp3.af response, SimpleResult result) {
        super.a(response, result);
        // Unlike ExchangeCallback, code 500 gets no special dialog. Every code other than 200
        // shows the server message.
        if (result.code == 200) {
            com.mic.etoast2.b.a(activity, "游戏兑换成功", 1).a();
        } else {
            com.mic.etoast2.e.a(result.message);
        }
    }

    @Override
    public void a(int errorCode, String msg) {
        super.a(errorCode, msg);

        com.mic.etoast2.e.a(msg);
    }
}
