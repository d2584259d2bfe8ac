/*
 * Lays out one card per medal: the medal image and nickname, plus an intro line built from the
 * game name and the ranking tier. Tapping the image passes the medal and that same intro to
 * MedalShareClickListener, so the shared text matches what the card shows.
 */
package com.draratix.draratix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draratix.draratix.R;
import com.draratix.draratix.model.ArenaMedalInfo;
import com.draratix.draratix.utils.CommonUtils;

import java.util.List;

public class ArenaMedalAdapter extends RecyclerView.Adapter<ArenaMedalAdapter.ViewHolder> {
    Context context;
    private List<ArenaMedalInfo.DataBean> medals;

    static class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        @BindView(R.id.medal_img)
        ImageView medalImg;
        @BindView(R.id.medal_intro)
        TextView medalIntro;
        @BindView(R.id.medal_name)
        TextView medalName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ArenaMedalAdapter(Context context2, List<ArenaMedalInfo.DataBean> medals) {
        this.medals = medals;
        this.context = context2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.arena_medal_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ArenaMedalInfo.DataBean medal = this.medals.get(position);
        CommonUtils.displayImage2(this.medals.get(position).getMedal_img(), viewHolder.medalImg);
        // The intro starts as a fixed phrase around the game name, then gets at most one tier
        // suffix chosen by ranking.
        String intro = "在" + medal.getGamename() + "游戏中";
        // Tiers in order: 0 or below means outside the top 100, 1 gets NO.1 with no line break, 2
        // to 5 top 5, 6 to 10 top 10, 11 to 50 top 50, 51 to 100 top 100; for example, ranking 7
        // takes the top-10 suffix, while a ranking above 100 keeps only the prefix.
        if (medal.getRanking() <= 0) {
            intro = intro + "\n未进入100强";
        } else if (medal.getRanking() == 1) {
            intro = intro + "NO.1";
        } else if (medal.getRanking() <= 5) {
            intro = intro + "\n进入前5名";
        } else if (medal.getRanking() <= 10) {
            intro = intro + "\n进入前10名";
        } else if (medal.getRanking() <= 50) {
            intro = intro + "\n进入50强";
        } else if (medal.getRanking() <= 100) {
            intro = intro + "\n进入100强";
        }
        viewHolder.medalName.setText(this.medals.get(position).getMedal_nickname());
        viewHolder.medalIntro.setText(intro);
        viewHolder.medalImg.setOnClickListener(new MedalShareClickListener(this, medal, intro));
    }

    @Override
    public int getItemCount() {
        return this.medals.size();
    }
}
