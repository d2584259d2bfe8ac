/*
 * Shows the user manual again as swipeable pages: one ImageView per drawable, handed to
 * GuideAdapter for a ViewPager.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.adapter.GuideAdapter;

import java.util.ArrayList;

/**
 * The user manual: the guide's pages, to swipe through again.
 */
public class DraraTixIntroActivity extends BaseActivity {
    /**
     * The pages appear in the order they are listed.
     */
    private static final int[] PAGES = {R.drawable.lead_1, R.drawable.lead_2, R.drawable.lead_3, R.drawable.lead_4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draratix_intro);
        initView();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_name)).setText("使用说明");
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ArrayList<ImageView> pageViews = new ArrayList<>();
        for (int page : PAGES) {
            ImageView imageView = new ImageView(this);
            // Each drawable is set as a background, so it is stretched to fill the whole page.
            imageView.setBackgroundResource(page);
            pageViews.add(imageView);
        }
        ((ViewPager) findViewById(R.id.vp_intro)).setAdapter(new GuideAdapter(pageViews));
    }
}
