/*
 * Dialog button handler that opens TaskDetailActivity for the third package in fragment.storyInfo,
 * passing its id as "package_id".
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.content.Intent;

class OpenThirdPackageListener implements DialogInterface.OnClickListener {
    final MainFragment fragment;

    OpenThirdPackageListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent it = new Intent();
        // This needs at least three packages in the list; otherwise get(2) throws.
        it.putExtra("package_id", fragment.storyInfo.getData().getPackage_list().get(2).getId());
        it.setClass(fragment.getActivity(), TaskDetailActivity.class);
        fragment.startActivity(it);
    }
}
