/*
 * Handles the version-check response for ParentsFragment. Every path first dismisses the
 * fragment's progress dialog; an update is offered only when code is 200 and isversion is "1".
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.JHRepo;
import com.draratix.draratix.utils.JHRepoCallback;

class VersionCheckCallback2 implements JHRepoCallback {
    final ParentsFragment fragment;

    VersionCheckCallback2(ParentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccesOperation(String json, JHRepo version) {
        if (version.code == 200 && version.data.isversion.equals("1")) {
            fragment.progressDialog.dismiss();
            // The server message marks line breaks with "##", which become newlines for the
            // dialog.
            String message = version.message.replaceAll("##", "\n");
            fragment.showVersionDialog(version.data.apk_url, true, message);
        } else {
            fragment.progressDialog.dismiss();
            // Any other response, including a non-200 code, is shown as being on the current
            // version, with no download URL.
            fragment.showVersionDialog("", false, "已是最新版本:" + fragment.getVersionName() + ", 不需要更新");
        }
    }

    @Override
    public void onFailureOperation(String message, String url, int errorCode) {
        fragment.progressDialog.dismiss();
        // Network or server failure gets only a toast; no version dialog is shown.
        com.mic.etoast2.Toast.makeText(fragment.getActivity(), "服务器问题, 请稍后重试", 0).show();
    }
}
