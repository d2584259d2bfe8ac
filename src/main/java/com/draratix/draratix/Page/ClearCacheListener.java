/*
 * Handles confirmation of the clear-cache dialog in ParentsFragment by wiping cached files and
 * stored game records, then tells the rest of the app and the user that the cache is gone.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.os.Environment;

import com.draratix.draratix.event.IndexEvent;
import com.draratix.draratix.model.CacheGameInfos;
import com.draratix.draratix.model.DownloadedGame;
import com.draratix.draratix.model.PackageGroupRealm;
import com.draratix.draratix.utils.CommonUtils;

import java.io.File;

class ClearCacheListener implements DialogInterface.OnClickListener {
    final ParentsFragment fragment;

    ClearCacheListener(ParentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clears the app cache and the draratixXM folder on external storage, then empties three
        // Realm tables.
        CommonUtils.clearCache(fragment.getActivity());
        CommonUtils.deleteFilesIn(new File(Environment.getExternalStorageDirectory() + "/draratixXM/"));
        // All three table deletions run inside one transaction, so they are committed together by
        // commitTransaction.
        CommonUtils.beginTransaction();
        CommonUtils.getRealm().where(DownloadedGame.class).findAll().deleteAllFromRealm();
        CommonUtils.getRealm().where(CacheGameInfos.class).findAll().deleteAllFromRealm();
        CommonUtils.getRealm().where(PackageGroupRealm.class).findAll().deleteAllFromRealm();
        CommonUtils.commitTransaction();
        // An IndexEvent is posted only after the commit, so subscribers reload from tables that
        // are already empty.
        org.greenrobot.eventbus.EventBus.getDefault().post(new IndexEvent());
        com.mic.etoast2.Toast.makeText(fragment.getActivity(), "缓存已清除", 0).show();
        dialog.dismiss();
    }
}
