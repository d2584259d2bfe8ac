/*
 * Sends the exchange request for the current package when the dialog button is clicked. It posts
 * package_id and the user's uuid as form data, and ExchangeCallback closes the dialog and reacts
 * to the reply.
 */
package com.draratix.draratix.Page;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.CommonUtils;

class ExchangeClickListener implements View.OnClickListener {
    final TaskDetailActivity activity;
    final AlertDialog dialog;
    /**
     * Not sent to the server; ExchangeCallback negates it for the StarChangeEvent.
     */
    final int position;

    ExchangeClickListener(TaskDetailActivity activity, AlertDialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        cn.finalteam.okhttpfinal.RequestParams params = new cn.finalteam.okhttpfinal.RequestParams();
        params.addFormDataPart("package_id", activity.packageId);
        UserInfo user = CommonUtils.getCurrentUser();
        // Without a current user no request is made and the dialog stays open, showing a "please
        // log in again" toast.
        if (user != null) {
            params.addFormDataPart("uid", user.getUuid());


            cn.finalteam.okhttpfinal.HttpRequest.post("http://backend.example/tp/index.php/admin/index/packageExchange", params,
                    new ExchangeCallback(this));
        } else {
            com.mic.etoast2.Toast.makeText(activity, "用户信息错误，请重新登录", 1).show();
            return;
        }
    }
}
