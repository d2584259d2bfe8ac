/*
 * Dialog button handler that opens TaskDetailActivity for the second package in the fragment's
 * loaded story info, passing its id as the "package_id" extra.
 */
package com.draratix.draratix.Page;

import android.content.DialogInterface;
import android.content.Intent;

class OpenSecondPackageListener implements DialogInterface.OnClickListener {
    final MainFragment fragment;

    /**
     * Instantiates a new Open second package listener.
     *
     * @param fragment the fragment
     */
    OpenSecondPackageListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog,
                        int which) {
        Intent it = new Intent();
        // The package list in fragment.storyInfo must hold at least two entries when the button is
        // pressed; otherwise get(1) throws.
        it.putExtra(
                "package_id",
                fragment.storyInfo.getData()
                        .getPackage_list().get(1)
                        .getId());
        it.setClass(fragment.getActivity(),
                TaskDetailActivity.class);
        fragment.startActivity(it);
    }
}
