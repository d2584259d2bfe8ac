/*
 * Receives the feedback submission response. A 200 code shows a thank-you toast and closes
 * FeedbackActivity, while an error shows a check-your-network toast.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.JHRepo;
import com.draratix.draratix.utils.JsonCallback;

class FeedbackSubmitCallback extends JsonCallback<JHRepo> {
    final FeedbackActivity activity;

    FeedbackSubmitCallback(FeedbackActivity act) {
        activity = act;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, JHRepo body) {
        super.onSuccess(response, body);
        // A non-200 reply shows nothing and leaves the screen open with the text still in place.
        if (body.code == 200) {
            com.mic.etoast2.EToastUtils.show("信息提交成功，我们会认真参考您的建议");
            activity.finish();
        }
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        com.mic.etoast2.EToastUtils.show("请检查网络连接");
    }
}
