/*
 * Builds the scores screen. onCreateView inflates the layout and finds the pager and tab strip.
 * setupContent then shows the share button, sets the title, and places a FragmentTrack page and a
 * BabyFaves page behind the tab strip. Two listener fields are built with this fragment as their
 * argument when the fragment is constructed.
 */
package com.draratix.draratix.Page;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.draratix.draratix.R;
import com.draratix.draratix.views.SharePopupWindow;

import java.util.ArrayList;

/**
 * Scores screen with two tabs, FragmentTrack and BabyFaves, plus a share button in the title
 * bar.
 */
public class FragmentRecords extends Fragment {
    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;
    private ImageButton shareButton;
    SharePopupWindow shareDialog;

    private Bitmap bitmap;
    UMImage shareImage;

    /**
     * Field initialisers run at construction, before onCreateView, so these listeners receive the
     * fragment before any of its views exist.
     */
    View.OnClickListener shareClickListener = new RecordsShareTargetListener(this);

    UMShareListener shareListener = new RecordsShareResultListener(this);

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_records, null);
        initViews(rootview);
        setupContent(rootview);
        return rootview;
    }

    private void initViews(View rootview) {
        viewPager = (ViewPager) rootview.findViewById(R.id.pager);
        tabStrip = (PagerSlidingTabStrip) rootview.findViewById(R.id.pager_tab_strip);
    }

    private void setupContent(View rootview) {
        shareButton = (ImageButton) rootview.findViewById(R.id.share_bt);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new RecordsShareClickListener(this));
        TextView title = (TextView) rootview.findViewById(R.id.title_name);
        title.setText("宝贝成绩");

        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        Fragment f1 = new FragmentTrack();
        // Gives FragmentTrack an empty but non-null arguments bundle.
        f1.setArguments(new Bundle());
        Fragment f2 = new BabyFaves();

        fragments.add(f1);
        fragments.add(f2);
        String tabTitles[] = {"成绩单", "宝贝最爱"};
        // Uses the child fragment manager, because the pages live inside this fragment rather than
        // directly in the activity.
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(this.getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(mAdapter);
        // A limit equal to the page count, 2, keeps both pages created while either one is shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);

        tabStrip.setViewPager(viewPager);
        // Style 1 equals Typeface.BOLD, so the tab titles are drawn bold.
        tabStrip.setTypeface(null, 1);
        tabStrip.setIndicatorColor(Color.parseColor("#ffc90b"));
    }


}
