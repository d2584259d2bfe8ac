/*
 * Shows one of five ranking tables from a RetailedRank response in rows built from rank_item.
 * setRank's type code picks the table: 1 compre, 2 body, 3 wise, 4 tech, 5 social. setRank only
 * stores the data and the type and calls no notify method, so the caller has to refresh the
 * adapter after calling it. getItemCount and onBindViewHolder both read the chosen table for types
 * 1 to 5, so the row count and the row contents come from the same list. Until setRank stores
 * non-null data, the list has no rows.
 */
package com.draratix.draratix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draratix.draratix.R;
import com.draratix.draratix.model.RetailedRank;

public class OtherBabyRankAdapter extends RecyclerView.Adapter<OtherBabyRankAdapter.RankViewHolder> {
    /**
     * Type code, 1 to 5. For any other value, getItemCount still counts the compre table, but
     * onBindViewHolder sets no text, so those rows keep whatever they showed when last bound.
     */
    private int rankType;
    private RetailedRank rankData;

    /**
     * Replaces both fields together so the count and the bound rows always refer to the same
     * response and table.
     */
    public void setRank(RetailedRank rank, int type) {
        rankType = type;
        rankData = rank;
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        // Each branch fills the same five views from the same kind of entry (name, rank, star,
        // level, city); only the table read differs. A null at any step of the getter chain
        // throws.
        if (rankType == 1) {
            holder.nameText.setText(rankData.getData().getCompre().getCompre_fifty_info().get(position).getName());
            // The rank goes through String.valueOf, so its value is shown as text.
            holder.rankText.setText(String.valueOf(rankData.getData().getCompre().getCompre_fifty_info().get(position).getRank()));
            holder.starText.setText(rankData.getData().getCompre().getCompre_fifty_info().get(position).getStar());
            holder.gradeText.setText(rankData.getData().getCompre().getCompre_fifty_info().get(position).getLevel());
            holder.cityText.setText(rankData.getData().getCompre().getCompre_fifty_info().get(position).getCity());
        } else if (rankType == 2) {
            // Type 2 reads the body table; its position must be below that table's size, which
            // getItemCount guarantees while rankType is unchanged.
            holder.nameText.setText(rankData.getData().getBody().getU_p_bodyfifty_info().get(position).getName());
            holder.rankText.setText(String.valueOf(rankData.getData().getBody().getU_p_bodyfifty_info().get(position).getRank()));
            holder.starText.setText(rankData.getData().getBody().getU_p_bodyfifty_info().get(position).getStar());
            holder.gradeText.setText(rankData.getData().getBody().getU_p_bodyfifty_info().get(position).getLevel());
            holder.cityText.setText(rankData.getData().getBody().getU_p_bodyfifty_info().get(position).getCity());
        } else if (rankType == 3) {
            holder.nameText.setText(rankData.getData().getWise().getU_p_wisefifty_info().get(position).getName());
            holder.rankText.setText(String.valueOf(rankData.getData().getWise().getU_p_wisefifty_info().get(position).getRank()));
            holder.starText.setText(rankData.getData().getWise().getU_p_wisefifty_info().get(position).getStar());
            holder.gradeText.setText(rankData.getData().getWise().getU_p_wisefifty_info().get(position).getLevel());
            holder.cityText.setText(rankData.getData().getWise().getU_p_wisefifty_info().get(position).getCity());
        } else if (rankType == 4) {
            holder.nameText.setText(rankData.getData().getTech().getU_p_techfifty_info().get(position).getName());
            holder.rankText.setText(String.valueOf(rankData.getData().getTech().getU_p_techfifty_info().get(position).getRank()));
            holder.starText.setText(rankData.getData().getTech().getU_p_techfifty_info().get(position).getStar());
            holder.gradeText.setText(rankData.getData().getTech().getU_p_techfifty_info().get(position).getLevel());
            holder.cityText.setText(rankData.getData().getTech().getU_p_techfifty_info().get(position).getCity());
        } else if (rankType == 5) {
            holder.nameText.setText(rankData.getData().getSocial().getU_p_socialfifty_info().get(position).getName());
            holder.rankText.setText(String.valueOf(rankData.getData().getSocial().getU_p_socialfifty_info().get(position).getRank()));
            holder.starText.setText(rankData.getData().getSocial().getU_p_socialfifty_info().get(position).getStar());
            holder.gradeText.setText(rankData.getData().getSocial().getU_p_socialfifty_info().get(position).getLevel());
            holder.cityText.setText(rankData.getData().getSocial().getU_p_socialfifty_info().get(position).getCity());
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the table of the chosen type (compre for any other value).
        // With no data set, the list is empty.
        if (rankData != null) {
            // Example: with rankType 3 and a wise table of 50 entries, the list has 50 rows. With
            // rankType 7, it has as many rows as the compre table, even though nothing is bound
            // for them.
            return (rankType == 2 ? rankData.getData().getBody().getU_p_bodyfifty_info()
                    : rankType == 3 ? rankData.getData().getWise().getU_p_wisefifty_info()
                    : rankType == 4 ? rankData.getData().getTech().getU_p_techfifty_info()
                    : rankType == 5 ? rankData.getData().getSocial().getU_p_socialfifty_info()
                    : rankData.getData().getCompre().getCompre_fifty_info()).size();
        }
        // A null rankData means setRank has not been called yet, or was given null.
        return 0;
    }

    class RankViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText, rankText, starText, gradeText, cityText;

        public RankViewHolder(View view) {
            super(view);
            // The holder looks up the five text views once, and every bind reuses them.
            nameText = (TextView) view.findViewById(R.id.baby_name);
            rankText = (TextView) view.findViewById(R.id.rank);
            starText = (TextView) view.findViewById(R.id.star_count);
            gradeText = (TextView) view.findViewById(R.id.grade);
            cityText = (TextView) view.findViewById(R.id.city_name);
        }
    }
}
