/*
 * Shows the leaderboard of one arena game, chosen by the packageid and gameid extras. ButterKnife
 * fills the views, initView reads the extras, sets up the header and buttons, and starts
 * loadRanks. ArenaRankCallback receives the activity to fill ranks and adapter.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.RequestParams;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.adapter.ArenaRankAdapter;
import com.draratix.draratix.model.ArenaRankInfos;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.utils.HttpUtils;

import java.util.List;

/**
 * Leaderboard of one arena game (extras packageid, gameid, gameimg). The download button opens
 * the game's package detail screen.
 */
public class ArenaRankDetailsActivity extends BaseActivity {

    /**
     * These fields are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.osTitleBar)
    LinearLayout osTitleBar;
    @BindView(R.id.back_btn)
    RelativeLayout backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.game_img)
    ImageView gameImg;
    @BindView(R.id.arena_rank_rec)
    RecyclerView arenaRankRec;
    @BindView(R.id.download_btn)
    ImageView downloadBtn;

    List<ArenaRankInfos.DataBean> ranks;
    ArenaRankAdapter adapter;
    /**
     * Package-visible so the download listener can read which package to open.
     */
    String packageId;
    private String gameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arena_rank_details);
        // Must come before initView, which uses backBtn, titleName, gameImg and downloadBtn
        // straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        // Missing extras give null, which is then sent as the form value.
        packageId = getIntent().getStringExtra("packageid");
        gameId = getIntent().getStringExtra("gameid");
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new ArenaRankCloseListener(this));
        titleName.setText(R.string.arena_rank_title);
        // The image URL is only shown; it is not kept in a field.
        CommonUtils.displayImage2(getIntent().getStringExtra("gameimg"), gameImg);
        downloadBtn.setOnClickListener(new ArenaRankDetailsClickListener(this));
        loadRanks();
    }

    /**
     * 从云端加载该游戏的擂台排名
     */
    private void loadRanks() {
        RequestParams params = new RequestParams();
        params.addFormDataPart("packageid", packageId);
        params.addFormDataPart("gameid", gameId);
        // Both ids go as form parts in one POST.
        HttpUtils.postForm("http://api.example/tp/index.php/admin/IndexApi/getArenaRank", params, new ArenaRankCallback(this));
    }
}
