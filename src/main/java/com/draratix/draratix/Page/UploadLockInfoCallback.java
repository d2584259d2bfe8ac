/*
 * Response handler for uploading a user's game lock information. On an OK result it deletes the
 * local lock record for userId and shows a toast.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.SimpleResult;
import com.draratix.draratix.utils.JsonCallback;
import com.draratix.draratix.utils.CommonUtils;

class UploadLockInfoCallback extends JsonCallback<SimpleResult> {
    final MainFragmentNew fragment;
    final String userId;

    UploadLockInfoCallback(MainFragmentNew fragment, String userId) {
        this.fragment = fragment;
        this.userId = userId;
    }

    /**
     * A result that is not OK keeps the local record, so it is still stored locally.
     */
    @Override
    protected void onSuccess(SimpleResult result) {
        if (result.isOk()) {
            CommonUtils.getRealm().executeTransaction(new DeleteLockInfoTransaction(this));
            com.mic.etoast2.EToastUtils.show("上传游戏锁信息成功");
        }
    }

    /**
     * Failures are ignored and the local lock record is kept.
     */
    @Override
    public void onFailure(int failType, String err) {
    }
}
