/*
 * Handles the game-info response. When the server's add_game_wifi id differs from the stored
 * NewPackageID, or no usable id is stored, it saves the new id and shows the game introduction
 * dialog. When the id matches, it only closes the loading dialog if that dialog is showing. A
 * failed request sets AppConfig.packageSyncFailed, which ResetFlagCallback clears.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.JHRepo;
import com.draratix.draratix.model.NewPackageID;
import com.draratix.draratix.utils.AppConfig;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.JHRepoCallback;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.IntroductionDialog;

class GameInfoCallback implements JHRepoCallback {
    final MainActivity activity;

    /**
     * Instantiates a new Game info callback.
     *
     * @param activity the activity
     */
    GameInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccesOperation(String tag, JHRepo repo) {
        // Any code other than 200 leaves the stored id and all dialogs untouched.
        if (repo.code != 200) {
            return;
        }
        int size = activity.queryNewPackages().size();
        if (size != 0) {
            NewPackageID theNewPackageID = activity
                    .queryNewPackages().get(0);
            // A first row whose id is null is handled like a changed id: every NewPackageID row is
            // deleted, the new id is saved and the dialog is shown.
            if (theNewPackageID != null && theNewPackageID.getNewID() != null) {
                // A changed id, for example a stored "7" against a received "8", replaces the
                // stored id and shows the dialog. The same id again only dismisses the loading
                // dialog.
                if (!theNewPackageID.getNewID().equals(
                        repo.data.add_game_wifi)) {
                    CommonUtils.deleteAllOfClass(NewPackageID.class); // delete old
                    activity.saveNewPackageId(repo.data.add_game_wifi);
                    showGameImageDialog(repo);
                } else {
                    if (activity.loadingDialog
                            .isShowing()) {
                        activity.loadingDialog
                                .dismiss();
                    }
                }
            } else {
                CommonUtils.deleteAllOfClass(NewPackageID.class); // delete old
                DebugLog.logDebug("size=" + activity.queryNewPackages().size());
                activity.saveNewPackageId(repo.data.add_game_wifi);
                showGameImageDialog(repo);
            }
        } else {
            // No row is stored at all, so there is nothing to delete before saving.
            DebugLog.logDebug("size=" + activity.queryNewPackages().size());
            activity.saveNewPackageId(repo.data.add_game_wifi);
            showGameImageDialog(repo);
        }
    }

    /**
     * game_img is split on commas, so "a.png,b.png" yields two image entries. They are stored with
     * the game id in AppConfig, and gameIntroShown is set before the dialog is shown.
     */
    private void showGameImageDialog(JHRepo repo) {
        AppConfig.gameImages = repo.data.game_img.split(",");
        AppConfig.wifiGameId = repo.data.wifi_game_id;
        IntroductionDialog.IntroductionDialogBuilder builder;
        builder = new IntroductionDialog.IntroductionDialogBuilder(activity, AppConfig.gameImages, AppConfig.wifiGameId);
        AppConfig.gameIntroShown = true;
        builder.create(1).show();
    }

    @Override
    public void onFailureOperation(String tag, String errorString, int errorCode) {
        AppConfig.packageSyncFailed = true;
    }
}
