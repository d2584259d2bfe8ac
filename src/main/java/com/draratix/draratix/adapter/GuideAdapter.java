/*
 * Serves a ViewPager from a fixed list of ImageViews: a page's view is added when the page is
 * created and removed when it is destroyed, and the view itself is the page key.
 */
package com.draratix.draratix.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Pages of the first-run guide, one image each.
 */
public class GuideAdapter extends PagerAdapter {
    private final ArrayList<ImageView> pageViews;

    public GuideAdapter(ArrayList<ImageView> pageViews) {
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = pageViews.get(position);
        // Each ImageView is reused, so destroyItem must already have removed it, since a view that
        // still has a parent cannot be added.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
