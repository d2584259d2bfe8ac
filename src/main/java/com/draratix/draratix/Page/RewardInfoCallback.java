/*
 * Receives the reward list for FragmentAchievement. A non-empty ok reply is stored on the fragment
 * and bound into its grid from rootView, while an error shows a toast and dismisses the loading
 * dialog.
 */
package com.draratix.draratix.Page;

import android.widget.Toast;

import com.draratix.draratix.model.RewardInfo;
import com.draratix.draratix.utils.JsonCallback;

class RewardInfoCallback extends JsonCallback<RewardInfo> {
    final FragmentAchievement fragment;

    RewardInfoCallback(FragmentAchievement f) {
        fragment = f;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, RewardInfo body) {
        // An ok reply with null or empty data leaves the current rewards and grid unchanged.
        if (body.isOk() && body.getData() != null && body.getData().size() > 0) {
            fragment.rewards = body.getData();
            fragment.bindGrid(fragment.rootView);
        }
    }

    @Override
    public void onError(int code, String message) {
        // The toast is skipped when the fragment is no longer attached to an activity.
        if (fragment.getActivity() != null)
            com.mic.etoast2.Toast.makeText(fragment.getActivity(), "获取奖励信息失败 ", Toast.LENGTH_SHORT)
                    .show();
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing())
            fragment.loadingDialog.dismiss();
    }
}
