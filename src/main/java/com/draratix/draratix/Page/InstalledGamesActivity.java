/*
 * Shows the installed games in a vertical RecyclerView and lets the user confirm a replacement per
 * item through a dialog. onCreate must bind the views in initView before setupList attaches the
 * adapter, because setupList uses gamesList. A tip dialog opens on every launch until the boolean
 * stored under TIP_KEY becomes false. While the activity lives it is registered on the default
 * EventBus, and each IndexEvent rebuilds the adapter. The click handlers are separate listener
 * classes that receive this activity, and showReplaceConfirm is package-visible so they can call
 * it.
 */
package com.draratix.draratix.Page;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.adapter.InstalledGamesAdapter;
import com.draratix.draratix.event.IndexEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏列表
 */
public class InstalledGamesActivity extends BaseActivity {

    /**
     * Null until initView runs, so setupList must not be called before it.
     */
    private RecyclerView gamesList;
    private InstalledGamesAdapter adapter;
    /**
     * Key of the flag; a missing value reads as true, so a fresh install always sees the tip.
     */
    private static final String TIP_KEY = "sp_replace_tip_key";
    private static final String TIP_PREFS_NAME = "sp_replace_tip";
    /**
     * Assigned in checkReplaceTip and package-visible, so other classes in this package can read
     * or write the same preferences file.
     */
    SharedPreferences prefs;
    /**
     * Stays null when the stored flag was already false, because only showReplaceTips creates it.
     */
    AlertDialog tipDialog;
    boolean showTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installed_games);
        // Must come before setupList, which calls methods on gamesList and would hit a null field
        // otherwise.
        initView();
        checkReplaceTip();
        setupList();
        // Registered last and undone in onDestroy; registering the same subscriber twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
    }

    private void checkReplaceTip() {
        prefs = this.getSharedPreferences(TIP_PREFS_NAME, Context.MODE_PRIVATE);
        showTip = prefs.getBoolean(TIP_KEY, true);
        if (showTip) showReplaceTips();
    }

    private void setupList() {
        // Each call builds a fresh adapter and listener, so the RecyclerView drops the previous
        // adapter along with its click listener.
        adapter = new InstalledGamesAdapter();
        gamesList.setLayoutManager(new LinearLayoutManager(this));
        gamesList.setAdapter(adapter);
        adapter.setOnInstalledGamesItemClickListener(new InstalledGamesItemSelectListener(this));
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
        back.setOnClickListener(new InstalledGamesCloseClickListener(this));

    }

    /**
     * The same dialog goes to both listeners so either button can close it, and pos tells the
     * confirm listener which row was chosen.
     */
    final void showReplaceConfirm(final int pos) {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        View view = View.inflate(this, R.layout.replace_confirm_dialog, null);
        dialog.setView(view);
        Button cancel = (Button) view.findViewById(R.id.btnCancel);
        Button confirm = (Button) view.findViewById(R.id.btnConfirm);
        cancel.setOnClickListener(new InstalledGamesDismissClickListener(this, dialog));
        confirm.setOnClickListener(new InstalledGamesPickClickListener(this, pos, dialog));
        // Tapping outside closes the dialog without running either button listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    //显示替换提示
    private void showReplaceTips() {
        // Kept in a field, unlike the confirm dialog, so it can be reached after this method
        // returns.
        tipDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        View view = View.inflate(this, R.layout.replace_tips_dialog, null);
        tipDialog.setView(view);
        Button dontShow = (Button) view.findViewById(R.id.btnDontShow);
        Button show = (Button) view.findViewById(R.id.btnConfirm);
        dontShow.setOnClickListener(new InstalledGamesToggleClickListener(this));
        show.setOnClickListener(new InstalledGamesSaveTipClickListener(this));
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
    }

    /**
     * EventBus finds and calls this through the Subscribe annotation, which is why the method
     * looks unused.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexEvent event) {
        // The adapter holds the list it was made with, so a new one takes the fetched list.
        if (adapter != null) setupList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus holds no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
