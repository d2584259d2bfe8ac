/*
 * Screen with a fixed title, a back button that finishes it, and a line giving the app name plus
 * the installed version name.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;

/**
 * About the app: its name and the installed version.
 */
public class aboutMeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        // Runs after setContentView, because initView looks its views up in that layout.
        initView();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_name)).setText("关于我们");
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Keeps this empty start value if the lookup throws, so the line then ends in " V".
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception ex) {
        }
        ((TextView) findViewById(R.id.version_name)).setText(getString(R.string.app_name) + " V" + version);
    }
}
