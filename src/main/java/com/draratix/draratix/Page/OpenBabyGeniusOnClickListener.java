package com.draratix.draratix.Page;

import android.content.Intent;
import android.view.View;

/**
 * Same action as OpenBabyGeniusClickListener: any click opens BabyGeniusActivity.
 */
class OpenBabyGeniusOnClickListener implements View.OnClickListener {
    final MainFragment fragment;

    /**
     * Instantiates a new Open baby genius on click listener.
     *
     * @param fragment the fragment
     */
    OpenBabyGeniusOnClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(),
                BabyGeniusActivity.class));
    }
}
