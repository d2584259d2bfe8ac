/*
 * Shows one row per area entry: the game image, the top score, the player's own score and rank,
 * and a details frame whose click goes to ArenaClickListener with the row position. The list and
 * context come from the constructor and are read on every bind, so the list must not change size
 * without the adapter being notified.
 */
package com.draratix.draratix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draratix.draratix.views.StrokeTextView;
import com.draratix.draratix.R;
import com.draratix.draratix.model.AreaInfos;
import com.draratix.draratix.utils.CommonUtils;

import java.util.List;

public class ArenaAdapter extends RecyclerView.Adapter<ArenaAdapter.ViewHolder> {
    List<AreaInfos.DataBean> areas;
    Context context;

    /**
     * Row holder whose annotated fields ButterKnife fills from the area_items layout.
     */
    static class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        @BindView(R.id.game_img)
        ImageView gameImg;
        @BindView(R.id.rankdetails)
        FrameLayout mRankdetails;
        @BindView(R.id.max_score)
        StrokeTextView maxScore;
        @BindView(R.id.self_score)
        StrokeTextView selfScore;
        @BindView(R.id.self_rank)
        TextView self_rank;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ArenaAdapter(Context context2, List<AreaInfos.DataBean> areas2) {
        this.areas = areas2;
        this.context = context2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.area_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.maxScore.setText(this.areas.get(position).getRecordvalue());
        viewHolder.selfScore.setText(this.areas.get(position).getSelf_recordvalue());
        // A rank of zero or below is shown as 999+; for example, a rank of 7 shows "7" and a rank
        // of 0 shows "999+".
        if (this.areas.get(position).getSelf_rank() > 0) {
            viewHolder.self_rank.setText(this.areas.get(position).getSelf_rank() + "");
        } else {
            viewHolder.self_rank.setText("999+");
        }
        CommonUtils.displayImage2(this.areas.get(position).getGameimg(), viewHolder.gameImg);
        // A new listener is made on each bind and captures this row's position, so a recycled
        // holder does not keep a stale one.
        viewHolder.mRankdetails.setOnClickListener(new ArenaClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.areas.size();
    }
}
