/*
 * Opens BabyGeniusActivity from the main fragment when the user is logged in; otherwise it only
 * shows a toast asking the user to log in to view it.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.utils.CommonUtils;

class BabyGeniusClickListener implements View.OnClickListener {
    final MainFragmentNew fragment;

    BabyGeniusClickListener(MainFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isUserLoggedIn()) {
            Intent intent = new Intent(fragment.getActivity(), BabyGeniusActivity.class);
            fragment.startActivity(intent);
        } else {
            com.mic.etoast2.EToastUtils.show("请登录后查看");
        }
    }
}
