/*
 * Opens BabyGeniusActivity, using the fragment's host activity as the Intent context, on every
 * click on the attached view.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.view.View;

class OpenBabyGeniusClickListener implements View.OnClickListener {
    final MainFragment fragment;

    OpenBabyGeniusClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(),
                BabyGeniusActivity.class));
    }
}
