/*
 * Dialog button handler that opens TaskDetailActivity for the first package in the fragment's
 * loaded story info, passing that package's id as the "package_id" extra.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.content.Intent;

class OpenFirstPackageListener implements DialogInterface.OnClickListener {
    final MainFragment fragment;

    /**
     * Instantiates a new Open first package listener.
     *
     * @param fragment the fragment
     */
    OpenFirstPackageListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog,
                        int which) {
        Intent it = new Intent();
        // fragment.storyInfo must be set and its package list non-empty when the button is
        // pressed; otherwise this lookup throws.
        it.putExtra(
                "package_id",
                fragment.storyInfo.getData()
                        .getPackage_list().get(0)
                        .getId());
        it.setClass(fragment.getActivity(),
                TaskDetailActivity.class);
        fragment.startActivity(it);
    }
}
