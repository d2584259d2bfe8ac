/*
 * Shows a titled screen whose three swipeable pages sit in a ViewPager bound to a three-title tab
 * strip. The fragment list and the titles line up by index, and an adapter serves the fragments.
 * initView runs last, after the adapter is set, and opens the page named by the "page" intent
 * extra.
 */
package com.draratix.draratix.Page;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;

import java.util.ArrayList;

public class MedalActivity extends BaseActivity {

    private RelativeLayout backButton;
    private TextView titleText;

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal);

        backButton = (RelativeLayout) findViewById(R.id.back_btn);
        titleText = (TextView) findViewById(R.id.title_name);

        backButton.setVisibility(View.VISIBLE);
        // The back area is made visible and given a listener object that holds this activity.
        backButton.setOnClickListener(new MedalCloseListener(this));
        titleText.setText("荣誉奖章");
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        NavigationTabStrip navigationTabStrip =
                (NavigationTabStrip) findViewById(R.id.nts);

        // Title order must match the order the fragments are added below, because the strip maps
        // tab index to pager position.
        navigationTabStrip.setTitles(new String[]{"勋章", "竞技堂","道具"});

        ArrayList<Fragment> data = new ArrayList<>();
        Fragment froOne = new MedalFragment();
        Fragment froTwo = new ArenaMedalFragment();
        Fragment froThree = new FragmentAchievement();

        data.add(froOne);
        data.add(froTwo);
        data.add(froThree);

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), data);
        viewPager.setAdapter(adapter);
        // Runs after setAdapter so the strip binds to a pager that already has its pages.
        navigationTabStrip.setViewPager(viewPager);

        //以下是导航栏控件的样式设置
        navigationTabStrip.setTitleSize(45.0F);
        navigationTabStrip.setStripWeight(4.0F);
        navigationTabStrip.setStripFactor(2.0F);
        navigationTabStrip.setStripType(NavigationTabStrip.StripType.LINE);//指示器类型
        navigationTabStrip.setStripGravity(NavigationTabStrip.StripGravity.BOTTOM);//指示器的位置
        navigationTabStrip.setTypeface("fonts/typeface.ttf"); //字体，assets目录下
        navigationTabStrip.setCornersRadius(3.0F);
        navigationTabStrip.setAnimationDuration(300);
        navigationTabStrip.setInactiveColor(Color.GRAY);
        navigationTabStrip.setActiveColor(Color.parseColor("#ffc90b"));
        navigationTabStrip.setOnPageChangeListener(new MedalPageChangeListener(this));
        navigationTabStrip.setOnTabStripSelectedIndexListener(new MedalTabListener(this));
        initView();
    }

    @Override
    protected void initView() {
        // The extra defaults to 0, and ViewPager clamps the index to the page range, so a value of
        // 5 with three pages opens the last page (index 2).
        int page = getIntent().getIntExtra("page", 0);
        viewPager.setCurrentItem(page);
    }
}
