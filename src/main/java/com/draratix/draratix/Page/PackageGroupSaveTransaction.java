/*
 * Realm transaction that replaces all stored package groups with the groups in the response,
 * writing one PackageGroupRealm per group with its id and name.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.PackageGroupInfo;
import com.draratix.draratix.model.PackageGroupRealm;

class PackageGroupSaveTransaction implements io.realm.Realm.Transaction {

    final PackageGroupCallback callback;
    final PackageGroupInfo info;

    PackageGroupSaveTransaction(PackageGroupCallback callback, PackageGroupInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        // 先清空已保存的分组，再写入新的分组
        realm.where(PackageGroupRealm.class).findAll().deleteAllFromRealm();
        // The delete and the inserts run in one transaction. If an insert fails, the old groups
        // are not lost.
        for (PackageGroupInfo.DataBean.GroupsBean groupsBean : info.getData().getGroups()) {
            realm.copyToRealm(new PackageGroupRealm(groupsBean.getId(), groupsBean.getPackageclass_name()));
        }
    }
}
