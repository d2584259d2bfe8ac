/*
 * Dialog button handler that opens TaskDetailActivity for the package at the index fixed at
 * construction, passing that package's id as "package_id".
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.content.Intent;

class OpenPackageByPositionListener implements
        DialogInterface.OnClickListener {
    final MainFragment fragment;
    final int index;

    OpenPackageByPositionListener(MainFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent it = new Intent();
        // The dialog's which argument is ignored. The index must lie within the loaded package
        // list; for example, 2 selects the third package.
        it.putExtra("package_id",
                fragment.storyInfo.getData().getPackage_list().get(index)
                        .getId());
        it.setClass(fragment.getActivity(), TaskDetailActivity.class);
        fragment.startActivity(it);
    }
}
