/*
 * Shows a swipeable introduction of four full-page images before the main screen. initViews wraps
 * each drawable in an ImageView, hands the list to GuideAdapter and listens for page changes.
 * onPageSelected shows the start button on the last page and hides it on the others. Pressing the
 * button opens MainActivity and closes this screen.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.draratix.draratix.R;
import com.draratix.draratix.adapter.GuideAdapter;

import java.util.ArrayList;

public class GuideActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private Button startButton;
    private ArrayList<ImageView> pageViews;
    private GuideAdapter adapter;
    /**
     * The order here is the page order, and the array length decides which page counts as the
     * last.
     */
    private static final int[] guideImages = new int[]{
            R.drawable.lead_1,
            R.drawable.lead_2,
            R.drawable.lead_3,
            R.drawable.lead_4
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initViews();
    }

    protected void initViews() {


        //获取控件实例
        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        startButton = (Button) findViewById(R.id.btn_start);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainApp = new Intent(GuideActivity.this, MainActivity.class);
                GuideActivity.this.startActivity(mainApp);
                // Finishing means Back from MainActivity does not return to the guide.
                GuideActivity.this.finish();
            }
        });


        //装载入需要的ImageView
        pageViews = new ArrayList<ImageView>();
        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView = new ImageView(this);
            // The drawable is set as the background, so it is stretched to the view's bounds
            // rather than scaled as a source image would be.
            imageView.setBackgroundResource(guideImages[i]);
            pageViews.add(imageView);
        }

        //设置PagerAdapter并装载数据
        adapter = new GuideAdapter(pageViews);
        viewPager.setAdapter(adapter);

        //设置ViewPager的PageChangeListener
        viewPager.setOnPageChangeListener(new PageChangeListener());
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // With four images the button shows at position 3. onPageSelected does not fire for
            // the first page on startup, so the button's state there comes from the layout.
            if (position == guideImages.length - 1) {
                //滑到最后一页时显示开始按钮
                startButton.setVisibility(View.VISIBLE);
            } else {
                startButton.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
