/*
 * Shows a rank detail list. Views are bound with ButterKnife, the rank type is read from the
 * "type" intent extra, and the shared AppConfig.retailedRank is passed with that type to an
 * adapter in a vertical list. The title bar shows a back button and a fixed title.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.adapter.OtherBabyRankAdapter;
import com.draratix.draratix.model.RetailedRank;
import com.draratix.draratix.utils.AppConfig;

public class OtherbabyRankActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    RelativeLayout backBtn;

    @BindView(R.id.osTitleBar)
    LinearLayout osTitleBar;

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.rank_otherbaby)
    RecyclerView rankOtherbaby;

    private int rankType;
    private String babyName;
    private RetailedRank retailedRank;
    private OtherBabyRankAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otherbaby);
        // Must come before initView, since the bound fields stay null until binding runs.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new OtherBabyRankCloseListener(this));
        titleName.setText("排行榜详情");
        // Becomes -1 when the intent carries no "type" extra.
        rankType = getIntent().getIntExtra("type", -1);
        adapter = new OtherBabyRankAdapter();
        // Reads the static rank data as it stands when the screen is created.
        adapter.setRank(AppConfig.retailedRank, rankType);

        rankOtherbaby.setLayoutManager(new LinearLayoutManager(this));
        rankOtherbaby.setAdapter(adapter);
    }

}
