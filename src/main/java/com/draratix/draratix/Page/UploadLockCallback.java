/*
 * Confirms a lock-data upload with a short toast on a 200 response. Other codes and failures only
 * go through the base class handling.
 */
package com.draratix.draratix.Page;

import android.widget.Toast;

import com.draratix.draratix.model.JHRepo;
import com.draratix.draratix.utils.JsonCallback;

class UploadLockCallback extends JsonCallback<JHRepo> {
    final MainFragment fragment;

    /**
     * Instantiates a new Upload lock callback.
     *
     * @param fragment the fragment
     */
    UploadLockCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, JHRepo body) {
        super.onSuccess(response, body);
        if (body.code != 200) {
            return;
        }
        // Once the fragment is detached, there is no activity to show the toast in, so the method
        // returns.
        if (fragment.getActivity() == null) {
            return;
        }

        com.mic.etoast2.Toast.makeText(fragment.getActivity(), "上传锁数据成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        super.onFailure(errorCode, errorMessage);
    }
}
