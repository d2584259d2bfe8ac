/*
 * Keeps the EasyLink guide in step with the banner page that is showing. On each selection it sets
 * the tip text, the banner autoplay and the connect icon, then stores the page index in
 * searchState.
 */
package com.draratix.draratix.Page;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.draratix.draratix.R;

class EasyLinkPageChangeListener implements ViewPager.OnPageChangeListener{
    private final EasyLinkActivity activity;

    EasyLinkPageChangeListener(EasyLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // Pages 0, 1 and 2 each get their own tip string; any other index leaves the tip text
        // unchanged.
        switch (i) {
            case 0:
                activity.tipsText.setText(activity.getString(R.string.str_easylink_tip1));
                break;
            case 1:
                activity.tipsText.setText(activity.getString(R.string.str_easylink_tip2));
                break;
            case 2:
                activity.tipsText.setText(activity.getString(R.string.str_easylink_tip3));
                break;
            default:
                break;
        }

        // Index 2 turns autoplay off, so the banner stays on that page, and shows the connect icon
        // only while EasyLink is not running. For example, page 2 with easyLinkRunning true keeps
        // the icon hidden. Any other page resets the banner, restarts autoplay and hides the icon.
        if (i == 2) {
            activity.banner.setAutoPlay(false);

            if (!activity.easyLinkRunning) {
                activity.connectIcon.setVisibility(View.VISIBLE);
            } else {
                activity.connectIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            activity.banner.reset();
            activity.banner.setAutoPlay(true);
            activity.connectIcon.setVisibility(View.INVISIBLE);
        }

        // searchState is set for every index, including indexes outside 0 to 2.
        activity.searchState = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
