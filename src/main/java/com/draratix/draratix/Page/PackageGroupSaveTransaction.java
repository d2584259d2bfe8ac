package com.draratix.draratix.Page;

import com.draratix.draratix.model.PackageGroupInfo;
import com.draratix.draratix.model.PackageGroupRealm;

class PackageGroupSaveTransaction implements io.realm.y.a {

    final PackageGroupCallback callback;
    final PackageGroupInfo info;

    PackageGroupSaveTransaction(PackageGroupCallback callback, PackageGroupInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void a(io.realm.y realm) {
        // 先清空已保存的分组，再写入新的分组
        realm.b(PackageGroupRealm.class).g().f();
        // Each server group becomes one PackageGroupRealm of id and name. info.getData() must be
        // non-null here.
        for (PackageGroupInfo.DataBean.GroupsBean groupsBean : info.getData().getGroups()) {
            realm.a(new PackageGroupRealm(groupsBean.getId(), groupsBean.getPackageclass_name()));
        }
    }
}
