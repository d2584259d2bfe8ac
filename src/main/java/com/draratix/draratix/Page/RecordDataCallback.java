package com.draratix.draratix.Page;

import cn.finalteam.okhttpfinal.a_2;

import com.draratix.draratix.model.RecordDataInfo;

import okhttp3.af;

/**
 * Shows the records once data arrives. When bean.data is null, the loading dialog stays up.
 */
class RecordDataCallback extends a_2<RecordDataInfo> {
    final RecordActivity activity;

    RecordDataCallback(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void a(af response, RecordDataInfo bean) {
        super.a(response, bean);
        if (bean.data != null) {
            // Dismissed only if still showing, so a dialog already closed elsewhere is left alone.
            if (activity.loadingDialog.isShowing())
                activity.loadingDialog.dismiss();
            activity.showRecords(bean.data);
        }
    }

    @Override
    public void a(int errorCode, String msg) {
        super.a(errorCode, msg);
    }
}
