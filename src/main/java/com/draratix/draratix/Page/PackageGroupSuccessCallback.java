/*
 * After the groups are saved, picks the first stored group as the task screen's filter key and
 * loads that group's data. If there is no usable group, the loading simply ends.
 */
package com.draratix.draratix.Page;

import android.text.TextUtils;

import com.draratix.draratix.model.PackageGroupRealm;
import com.draratix.draratix.utils.CommonUtils;

class PackageGroupSuccessCallback implements io.realm.Realm.Transaction.OnSuccess {

    final PackageGroupCallback callback;

    PackageGroupSuccessCallback(PackageGroupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        PackageGroupRealm firstGroup = CommonUtils.getRealm().where(PackageGroupRealm.class).findFirst();
        callback.activity.filterKey = firstGroup != null ? firstGroup.getId() : null;
        // isEmpty covers both cases: no stored group (null) and a group with an empty id. Either
        // way no refresh starts.
        if (!TextUtils.isEmpty(callback.activity.filterKey)) {
            callback.activity.refreshData();
        } else {
            callback.activity.dismissLoadingDialog();
        }
    }
}
