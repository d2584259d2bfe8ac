/*
 * Shows one product's detail page from values passed in the starting Intent. onCreate binds the
 * views and calls initView. initView sets up the back button and title and fills the brand,
 * weight, material and age labels. It also loads the header image through
 * CommonUtils.displayImage2 and opens the down_url page in the WebView.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.utils.CommonUtils;

public class GoodsDetailsActivity extends BaseActivity {
    @BindView(R.id.osTitleBar)
    LinearLayout osTitleBar;
    @BindView(R.id.back_btn)
    RelativeLayout backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.share_bt)
    ImageButton shareBt;
    @BindView(R.id.details_bg)
    ImageView detailsBg;
    @BindView(R.id.details_name)
    TextView detailsName;
    @BindView(R.id.trademark_tv)
    TextView trademarkTv;
    @BindView(R.id.weigh_tv)
    TextView weighTv;
    @BindView(R.id.texture_tv)
    TextView textureTv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.detailsImg)
    WebView detailsImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsdetails);
        // Must run before initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleName.setText("详情");
        // Each extra is read with getStringExtra, which returns null when the key is absent;
        // concatenated after a label, that shows as the text null, as in "品牌:null".
        Intent intent = GoodsDetailsActivity.this.getIntent();
        trademarkTv.setText("品牌:" + intent.getStringExtra("goods_brand"));
        CommonUtils.displayImage2(intent.getStringExtra("top_url"), detailsBg);
        weighTv.setText("商品毛重：" + intent.getStringExtra("goods_weight"));
        textureTv.setText("商品材质：" + intent.getStringExtra("goods_material"));
        ageTv.setText("适用年龄：" + intent.getStringExtra("goods_age"));
        detailsName.setText(intent.getStringExtra("details_title"));
        detailsImg.loadUrl(intent.getStringExtra("down_url"));
        // Wide viewport plus overview mode make the page use its declared viewport width and start
        // zoomed out to fit the screen width.
        detailsImg.getSettings().setUseWideViewPort(true);
        detailsImg.getSettings().setLoadWithOverviewMode(true);


    }
}
