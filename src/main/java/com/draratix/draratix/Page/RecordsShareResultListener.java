/*
 * Reports the outcome of a share started from FragmentRecords with a toast for success, error or
 * cancel. In each case it clears the fragment's shareImage, and the share button builds a fresh
 * one for the next share.
 */
package com.draratix.draratix.Page;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class RecordsShareResultListener implements UMShareListener {
    final FragmentRecords fragment;

    RecordsShareResultListener(FragmentRecords f) {
        fragment = f;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        com.mic.etoast2.Toast.makeText(fragment.getActivity(), " 分享成功", Toast.LENGTH_SHORT)
                .show();
        fragment.shareImage = null;
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        com.mic.etoast2.Toast.makeText(fragment.getActivity(), " 分享失败", Toast.LENGTH_SHORT)
                .show();
        fragment.shareImage = null;
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        com.mic.etoast2.Toast.makeText(fragment.getActivity(), " 分享取消了", Toast.LENGTH_SHORT)
                .show();
        fragment.shareImage = null;
    }
}
