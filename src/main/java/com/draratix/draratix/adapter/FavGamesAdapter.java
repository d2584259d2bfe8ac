/*
 * Lists favourite games, and shows a single placeholder row when there are none. setGames replaces
 * the contents of the adapter's own list and redraws. getItemCount and getItemViewType then agree
 * on either one empty-type row or one game row per entry, and only game rows are bound, through
 * FavGamesItemView.
 */
package com.draratix.draratix.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draratix.draratix.R;
import com.draratix.draratix.model.FavGames;
import com.draratix.draratix.widget.FavGamesItemView;

import java.util.ArrayList;
import java.util.List;

public class FavGamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int emptyViewType = 0;
    private List<FavGames.DataBean.GamesBean> games;

    public FavGamesAdapter() {
        this.games = new ArrayList<>();
    }

    /**
     * The passed list is copied into the internal one, so later changes to the caller's list are
     * not seen; a null argument makes addAll throw.
     */
    public void setGames(List<FavGames.DataBean.GamesBean> games) {
        this.games.clear();
        this.games.addAll(games);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == emptyViewType ? new FavGamesViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.task_games_item_empty, parent, false))
                : new FavGamesHolder(new FavGamesItemView(parent.getContext(), null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder holder is skipped here, so position 0 of an empty list never reaches
        // games.get.
        if (holder instanceof FavGamesHolder) {
            ((FavGamesHolder) holder).bind(games.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so that the placeholder row has a position to occupy.
        return games.size() == 0 ? 1 : games.size();
    }

    @Override
    public int getItemViewType(int position) {
        return games == null || games.size() == 0 ? emptyViewType : 1;
    }

    static class FavGamesHolder extends RecyclerView.ViewHolder {
        private FavGamesItemView itemView;

        public FavGamesHolder(View itemView) {
            super(itemView);
            this.itemView = (FavGamesItemView) itemView;
        }

        public void bind(FavGames.DataBean.GamesBean gamesBean, int position) {
            itemView.bindGame(gamesBean, position);
        }
    }
}
