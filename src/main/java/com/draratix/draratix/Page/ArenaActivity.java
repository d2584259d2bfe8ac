/*
 * Lists the arena games with the user's scores, using data the server returns for the current
 * user's uuid. initView wires the back and medal buttons, shows the first-visit guide when the
 * preference asks for it, and then starts loadAreas. AreaRankCallback receives the list; areas,
 * adapter and areaRank are left package-visible for it.
 */
package com.draratix.draratix.Page;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.RequestParams;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.adapter.ArenaAdapter;
import com.draratix.draratix.model.AreaInfos;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.utils.HttpUtils;

import java.util.List;

/**
 * Arena: one row per arena game with the record score and the user's own score and rank. A row
 * opens ArenaRankDetailsActivity; the medal button opens the arena medals. Needs a logged-in user.
 */
public class ArenaActivity extends BaseActivity {
    /**
     * Preference file shared with the guide's checkbox listener. The "isfirstinarena" key in it
     * decides whether the guide shows.
     */
    private static final String PREF_NAME = "first_pref";

    List<AreaInfos.DataBean> areas;
    ArenaAdapter adapter;
    RecyclerView areaRank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arena);
        initView();
    }

    @Override
    protected void initView() {
        RelativeLayout backBtn = (RelativeLayout) findViewById(R.id.back_btn);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_name)).setText(R.string.arena_title);
        findViewById(R.id.arena_medal).setOnClickListener(new MedalClickListener(this));
        areaRank = (RecyclerView) findViewById(R.id.area_rank);

        // The guide shows until its box is ticked, which ArenaFirstClickListener stores.
        SharedPreferences preferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        // Defaults to true, so the guide appears until the key is first written.
        if (preferences.getBoolean("isfirstinarena", true)) {
            new GuideDialog(this, preferences.edit()).show();
        }
        loadAreas();
    }

    /**
     * 从云端加载擂台列表
     */
    private void loadAreas() {
        RequestParams params = new RequestParams();
        // getCurrentUser is dereferenced without a check, so this screen must only be opened with
        // a user stored.
        params.addFormDataPart("uid", CommonUtils.getCurrentUser().getUuid());
        HttpUtils.postForm("http://api.example/tp/index.php/admin/IndexApi/getArenaList", params, new AreaRankCallback(this));
    }

    /**
     * First-visit guide of the arena with a "don't show again" box.
     */
    static class GuideDialog extends Dialog {

        /**
         * Holds the box and its checked state together so that ArenaFirstClickListener can read
         * and update both.
         */
        static class ArenaSettingsItem {
            CheckBox checkBox;
            boolean checked;
        }

        GuideDialog(Context context, SharedPreferences.Editor editor) {
            // Uses AlertDialogStyle for the frame. The layout is inflated without a parent and
            // then set as the content.
            super(context, R.style.AlertDialogStyle);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_arena_guide, null);
            ArenaSettingsItem item = new ArenaSettingsItem();
            item.checkBox = (CheckBox) layout.findViewById(R.id.cb_arena_first);
            // The listener gets the editor itself, so ticking the box is what writes the
            // preference; closing the dialog writes nothing.
            item.checkBox.setOnClickListener(new ArenaFirstClickListener(item, editor));
            setContentView(layout);
            // A touch outside closes the guide; it will come back next time unless the box was
            // ticked.
            setCanceledOnTouchOutside(true);
        }
    }
}
