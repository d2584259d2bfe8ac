/*
 * Shows the FAQ page in a WebView under a title bar whose visible back button is handled by
 * FaqCloseClickListener.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;

public class FaqActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        // Binding must come before initView, because the @BindView fields are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        initView();

    }

    @BindView(R.id.faqdetail_web)
    WebView faqdetailWeb;
    @BindView(R.id.back_btn)
    RelativeLayout backBtn;
    @BindView(R.id.title_name)
    TextView titleName;

    @Override
    protected void initView() {

        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new FaqCloseClickListener(this));

        titleName.setText("常见问题");


        faqdetailWeb.loadUrl("http://www.toymaker.example/webinfo/faq_wifi.html");
        WebSettings webSettings = faqdetailWeb.getSettings();
        // Wide viewport plus overview mode lets the page use its declared viewport width and open
        // zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

    }


}
