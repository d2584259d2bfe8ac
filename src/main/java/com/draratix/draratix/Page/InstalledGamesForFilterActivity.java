/*
 * Lists the packages that GameManager reports, using a Task01Adapter, and passes item clicks to
 * InstalledGamesFilterItemClickListener. The activity reuses the installed-games layout and title.
 * Unlike the plain installed-games screen, an IndexEvent does not rebuild the adapter; it pushes
 * the current GameManager package list into the existing one. The bus registration made in
 * onCreate is removed in onDestroy.
 */
package com.draratix.draratix.Page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.adapter.Task01Adapter;
import com.draratix.draratix.event.IndexEvent;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.GameManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已安装游戏列表（用于过滤）
 */
public class InstalledGamesForFilterActivity extends BaseActivity {

    private RecyclerView gamesList;
    private Task01Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installed_games);
        initView();
        // initView has to run first because setupList reads gamesList.
        setupList();
        EventBus.getDefault().register(this);
    }

    private void setupList() {
        // Built once per onCreate; later refreshes go through setPackages on this same instance.
        adapter = new Task01Adapter(this);
        gamesList.setLayoutManager(new LinearLayoutManager(this));
        gamesList.setAdapter(adapter);
        // Reads the package list from the shared GameManager instance at setup time; later changes
        // only arrive through IndexEvent.
        adapter.setPackages(GameManager.getInstance().getPackages());
        adapter.setClickListener(new InstalledGamesFilterItemClickListener(this));
    }

    @Override
    protected void initView() {
        gamesList = (RecyclerView) findViewById(R.id.rvInstalledGames);
        gamesList.setHasFixedSize(true);
        setupTitleBar();
    }

    private void setupTitleBar() {
        ((TextView) findViewById(R.id.title_name)).setText(R.string.str_installed_games);
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back_btn);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new InstalledGamesFilterCloseClickListener(this));
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexEvent event) {
        // The check guards against an event arriving before setupList has created the adapter.
        if (adapter != null) {
            DebugLog.logDebug("响应批量刷新");
            // Replaces the adapter's packages in place, keeping the same adapter and its click
            // listener.
            adapter.setPackages(GameManager.getInstance().getPackages());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
