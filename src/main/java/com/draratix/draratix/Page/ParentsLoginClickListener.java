/*
 * Routes a tap on the parents screen's login area: a logged-out user goes to LoginActivity, while
 * a logged-in user is shown the fragment's logout dialog instead.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.utils.CommonUtils;

class ParentsLoginClickListener implements View.OnClickListener {
    final ParentsFragment fragment;

    ParentsLoginClickListener(ParentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isUserLoggedIn()) {
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        } else {
            fragment.showLogoutDialog();
        }
    }
}
