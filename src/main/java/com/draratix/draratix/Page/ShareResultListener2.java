/*
 * Share callbacks for TaskDetailActivity. Each outcome shows a toast and drops the activity's
 * shareImage, and only a successful share goes on to requestWechatRecord.
 */
package com.draratix.draratix.Page;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener2 implements UMShareListener {
    final TaskDetailActivity activity;

    ShareResultListener2(TaskDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * @descrption 分享成功的回调
     * @param platform 平台类型
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        com.mic.etoast2.EToastUtils.show("分享成功");
        // Because shareImage is cleared, the next share needs a fresh image set on the activity.
        activity.shareImage = null;
        activity.requestWechatRecord();
    }

    /**
     * @descrption 分享失败的回调
     * @param platform 平台类型
     * @param t 错误原因
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        com.mic.etoast2.EToastUtils.show("分享失败");
        activity.shareImage = null;
    }

    /**
     * @descrption 分享取消的回调
     * @param platform 平台类型
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
        com.mic.etoast2.EToastUtils.show("分享取消了");
        activity.shareImage = null;
    }
}
