/*
 * Serves a fixed list of fragment instances to a ViewPager by position, with optional tab titles
 * given at construction or later through setTitles.
 */
package com.draratix.draratix.Page;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, so getCount follows the list's current size.
     */
    ArrayList<Fragment> fragments;
    public String[] titles = null;

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time; FragmentPagerAdapter asks for it only when no
        // fragment is already attached for that position.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array must have an entry for each position; with no titles set, the
        // superclass default is returned.
        return ((titles != null) ? titles[position] : super.getPageTitle(position));
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }
}
