package com.draratix.draratix.Page;

import android.support.v4.view.ViewPager;

/**
 * Page-change listener for MedalActivity's pager whose three callbacks are all empty, so scrolling
 * or selecting a page triggers nothing here.
 */
class MedalPageChangeListener implements ViewPager.OnPageChangeListener {
    final MedalActivity activity;

    MedalPageChangeListener(MedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
