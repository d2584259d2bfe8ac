/*
 * Renders the arena leaderboard with the list index as the rank: rows at positions 0 to 4 get a
 * shared highlight text color and a background for their place, and every later row gets a plain
 * text color and the dialog_shape background. Each bind sets all four texts and the full style,
 * which matters because RecyclerView reuses holders and a top-five row can be rebound further
 * down.
 */
package com.draratix.draratix.adapter;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draratix.draratix.R;
import com.draratix.draratix.model.ArenaRankInfos;

import java.util.List;

public class ArenaRankAdapter extends RecyclerView.Adapter<ArenaRankAdapter.ViewHolder> {
    private Context context;
    private List<ArenaRankInfos.DataBean> ranks;

    static class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {
        @BindView(R.id.area)
        TextView area;
        @BindView(R.id.bast_score)
        TextView bastScore;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.ranking)
        TextView ranking;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ArenaRankAdapter(Context context2, List<ArenaRankInfos.DataBean> ranks2) {
        this.context = context2;
        this.ranks = ranks2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.arena_rank_items, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The rank shown is position + 1, so position 0 shows 1.
        int bean = position + 1;
        // Positions 0 to 4 are the top five; for example, position 2 shows rank 3 on the ic_rank3
        // background.
        if (position <= 4) {
            setTopStyle(viewHolder, position);
            viewHolder.ranking.setText(String.valueOf(bean));
            viewHolder.name.setText(this.ranks.get(position).getUsername());
            viewHolder.bastScore.setText(this.ranks.get(position).getMaxrecordvalue());
            viewHolder.area.setText(this.ranks.get(position).getArea());
            return;
        }
        // The normal style is reapplied on every lower row to undo any top-five colors and
        // background left on a recycled holder.
        setNormalStyle(viewHolder);
        viewHolder.ranking.setText(String.valueOf(bean));
        viewHolder.name.setText(this.ranks.get(position).getUsername());
        viewHolder.bastScore.setText(this.ranks.get(position).getMaxrecordvalue());
        viewHolder.area.setText(this.ranks.get(position).getArea());
    }

    /**
     * Sets the same fixed color on all four texts and picks the background by position; a position
     * outside 0 to 4 changes only the colors.
     */
    private void setTopStyle(ViewHolder viewHolder, int position) {
        viewHolder.ranking.setTextColor(-65536);
        viewHolder.name.setTextColor(-65536);
        viewHolder.bastScore.setTextColor(-65536);
        viewHolder.area.setTextColor(-65536);
        if (position == 0) {
            viewHolder.content.setBackgroundResource(R.drawable.ic_rank1);
        } else if (position == 1) {
            viewHolder.content.setBackgroundResource(R.drawable.ic_rank2);
        } else if (position == 2) {
            viewHolder.content.setBackgroundResource(R.drawable.ic_rank3);
        } else if (position == 3) {
            viewHolder.content.setBackgroundResource(R.drawable.ic_rank4);
        } else if (position == 4) {
            viewHolder.content.setBackgroundResource(R.drawable.ic_rank5);
        }
    }

    /**
     * Uses ViewCompat.MEASURED_STATE_MASK as the text color value and restores the shared
     * dialog_shape background.
     */
    private void setNormalStyle(ViewHolder viewHolder) {
        viewHolder.ranking.setTextColor(ViewCompat.MEASURED_STATE_MASK);
        viewHolder.name.setTextColor(ViewCompat.MEASURED_STATE_MASK);
        viewHolder.bastScore.setTextColor(ViewCompat.MEASURED_STATE_MASK);
        viewHolder.area.setTextColor(ViewCompat.MEASURED_STATE_MASK);
        viewHolder.content.setBackgroundResource(R.drawable.dialog_shape);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so a response without data leaves the list empty
        // instead of failing.
        return this.ranks == null ? 0 : this.ranks.size();
    }
}
