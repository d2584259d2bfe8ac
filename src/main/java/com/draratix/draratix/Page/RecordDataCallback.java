/*
 * Shows the records from a successful record request after closing the loading dialog. A failure
 * closes the dialog and shows the error message in a short toast.
 */
package com.draratix.draratix.Page;

import android.widget.Toast;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.draratix.draratix.model.RecordDataInfo;

import okhttp3.Headers;

class RecordDataCallback extends BaseHttpRequestCallback<RecordDataInfo> {
    final RecordActivity activity;

    RecordDataCallback(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Headers response, RecordDataInfo bean) {
        super.onSuccess(response, bean);
        // A response without data leaves the loading dialog showing and displays nothing. The
        // isShowing check skips dismissing a dialog that is already closed.
        if (bean.data != null) {
            if (activity.loadingDialog.isShowing())
                activity.loadingDialog.dismiss();
            activity.showRecords(bean.data);
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        if (activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
