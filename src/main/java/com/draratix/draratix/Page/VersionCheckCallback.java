/*
 * Shows the update dialog with the APK URL and the server message when a 200 response carries
 * isversion "1". Any other value, code or failure shows nothing.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.JHRepo;
import com.draratix.draratix.utils.JHRepoCallback;

class VersionCheckCallback implements JHRepoCallback {
    final MainActivity activity;

    VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccesOperation(String tag, JHRepo repo) {
        if (repo.code == 200) {
            // isversion is compared as the string "1", and a null value throws here.
            if (repo.data.isversion.equals("1")) {
                activity.showUpdateDialog(
                        repo.data.apk_url, true, repo.message);
            }
        }
    }

    @Override
    public void onFailureOperation(String tag, String errorString, int errorCode) {

    }
}
