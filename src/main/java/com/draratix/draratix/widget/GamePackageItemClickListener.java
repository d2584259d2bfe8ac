/*
 * Click handler for a package filter cell. It reports the id of the group it was created with to
 * an OnGroupSelectedListener, and does nothing when no listener was given.
 */
package com.draratix.draratix.widget;

import android.view.View;

import com.draratix.draratix.adapter.GamePackageFilterAdapter;
import com.draratix.draratix.model.PackageGroupInfo;

class GamePackageItemClickListener implements View.OnClickListener {
    final GamePackageFIiterItemView itemView;
    final GamePackageFilterAdapter.OnGroupSelectedListener clickListener;
    /**
     * Captured when the cell is bound, so the id reported is the one from the group bound when
     * this handler was set.
     */
    final PackageGroupInfo.DataBean.GroupsBean bean;

    GamePackageItemClickListener(GamePackageFIiterItemView itemView, GamePackageFilterAdapter.OnGroupSelectedListener clickListener, PackageGroupInfo.DataBean.GroupsBean bean) {
        this.itemView = itemView;
        this.clickListener = clickListener;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onGroupSelected(bean.getId());
        }
    }
}
