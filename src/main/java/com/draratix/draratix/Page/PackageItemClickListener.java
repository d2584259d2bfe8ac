/*
 * Opens TaskDetailActivity for the tapped package, passing that package's id as the package_id
 * extra.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.adapter.Task01Adapter;
import com.draratix.draratix.model.GameInfos;

class PackageItemClickListener implements Task01Adapter.ItemClickListener {

    final TaskFragment fragment;

    PackageItemClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), TaskDetailActivity.class);
        // position indexes fragment.packages, so the adapter must show that same list in the same
        // order, or the wrong id is sent.
        intent.putExtra("package_id", ((GameInfos.DataEntity.PackageEntity) fragment.packages.get(position)).id);
        fragment.startActivity(intent);
    }
}
