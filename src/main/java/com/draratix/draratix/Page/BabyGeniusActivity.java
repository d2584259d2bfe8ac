/*
 * Screen with a header showing the user's gift status image, role name and level, above a fixed
 * row of six tabs over a ViewPager. onCreate binds the header, then initViews finds the pager and
 * tab bar. Next it builds the parallel title and fragment lists and hands them to an inner pager
 * adapter. Each tab then gets an inflated button whose text is the title at the same index, so the
 * title list must be filled before that loop runs.
 */
package com.draratix.draratix.Page;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratix.draratix.BaseFragmentActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.model.GiftBean;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class BabyGeniusActivity extends BaseFragmentActivity {
	private TextView levelText;
	private TextView roleNameText;
	private ViewPager viewPager;
	private TabLayout tabLayout;

	private List<String> tabTitles;
	private List<Fragment> tabFragments;
	private PagerAdapter pagerAdapter;
	private RelativeLayout backBtn;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_baby_genius);


		levelText = (TextView)findViewById(R.id.tvLevel);
		roleNameText = (TextView)findViewById(R.id.tvRoleName);
		// showUserInfo writes into levelText and roleNameText, so the two lookups above must come
		// first. Nothing is shown when there is no user or no gift bean.
		showUserInfo();

		initViews();
		backBtn = (RelativeLayout) findViewById(R.id.back_btn);
		backBtn.setVisibility(View.VISIBLE);
		// This replaces the listener that initViews attached to the same back button, so
		// BabyGeniusCloseListener is the one that handles taps.
		backBtn.setOnClickListener(new BabyGeniusCloseListener(BabyGeniusActivity.this));



		tabTitles= new ArrayList<String>();
		tabTitles.addAll(createTabTitles());
		tabFragments = new ArrayList<>();
		tabFragments.addAll(createTabFragments());

		// The adapter reads the outer tabTitles and tabFragments, so both lists must be filled
		// before it is set on the pager.
		pagerAdapter = new GeniusPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);

		// Tabs are created from the adapter's count. Because getPageTitle returns null, their
		// labels come only from the custom views set in the loop below.
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.setTabMode(TabLayout.MODE_FIXED);


		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			assert tab != null;
			tab.setCustomView(createTabView(BabyGeniusActivity.this, i));
		}
	}

	private void showUserInfo(){
		UserInfo user = CommonUtils.getCurrentUser();
		if(user != null ){

			GiftBean giftBean = user.getGiftBean();
			if( giftBean != null ) {
				GiftBean.GiftStatus status = giftBean.getGiftStatus();
				roleNameText.setText(status.name);
				// For a gift level of 3 this shows "LV3".
				levelText.setText(String.valueOf("LV" + giftBean.realmGet$level()));
			}
		}
	}


	private View createTabView(Context aContext, int i){
		View v =  LayoutInflater.from(aContext).inflate(R.layout.baby_genius_tab_item, null, false);
		Button tabButton = (Button)v;
		tabButton.setText(tabTitles.get(i));

		return v;
	}

	private List<String> createTabTitles(){
		List<String> titles = new ArrayList<>();
		// The order here must match createTabFragments, because the title at index i labels the
		// fragment at index i.
		titles.add("天赋");
		titles.add("体能");
		titles.add("智慧");
		titles.add("技能");
		titles.add("社交");
		titles.add("最爱");

		return titles;
	}

	private List<Fragment> createTabFragments(){
		List<Fragment> fragments = new ArrayList<>();

		fragments.add(new BabyGeniusFragment());
		fragments.add(new BabyPhysicalAbilityFragment());
		fragments.add(new BabyIntelligenceFragment());
		fragments.add(new BabySkillFragment());
		fragments.add(new BabySocialFragment());
		fragments.add(new BabyFaves());

		return fragments;
	}



	protected void initViews() {
		TextView titleName = (TextView)findViewById(R.id.title_name);
		titleName.setText("宝贝天赋");

		View backBtn = findViewById(R.id.back_btn);
		backBtn.setVisibility(View.VISIBLE);

		GifImageView giftStatusImage = (GifImageView)findViewById(R.id.baby_status_img);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		tabLayout = (TabLayout) findViewById(R.id.tab_layout);

		UserInfo user = CommonUtils.getCurrentUser();
		if(user != null ) {

			GiftBean giftBean = user.getGiftBean();
			if (giftBean != null) {
				GiftBean.GiftStatus status = giftBean.getGiftStatus();
				giftStatusImage.setImageResource(status.drawableId);
			}
		}

		findViewById(R.id.back_btn).setOnClickListener(new BabyGeniusBackListener(this));
	}



	private class GeniusPagerAdapter extends FragmentPagerAdapter{

		public GeniusPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Returns the prebuilt instance at the same index. FragmentPagerAdapter calls this
			// only when the manager holds no fragment for that position yet.
			return tabFragments.get(position);
		}

		@Override
		public int getCount() {
			// The count comes from the titles, so the fragment list must be at least as long, or
			// getItem throws for the extra positions.
			return tabTitles.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return null;
		}
	}

}
