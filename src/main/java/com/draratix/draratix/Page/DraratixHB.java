/*
 * Plain screen for the story map's first level: sets the title and closes on back.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.widget.TextView;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;

/**
 * The first level of the story map, opened from its icon on the older home.
 */
public class DraratixHB extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draratix_hb);
        initView();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_name)).setText("第一关");
        // BackClickListener receives the activity so it can close this screen.
        findViewById(R.id.back_btn).setOnClickListener(new BackClickListener(this));
    }
}
