/*
 * Lists installed game packages in InstalledGamesItemView rows, passing each row its package, its
 * position and the click listener. The list reference is taken once from the GameManager singleton
 * when the adapter is created and is never refreshed here.
 */
package com.draratix.draratix.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.draratix.draratix.model.GameInfos;
import com.draratix.draratix.utils.GameManager;
import com.draratix.draratix.widget.InstalledGamesItemView;

import java.util.List;

public class InstalledGamesAdapter extends RecyclerView.Adapter {
    private List<GameInfos.DataEntity.PackageEntity> installedGames = GameManager.getInstance().getPackages();
    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((InstalledGameHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public InstalledGameHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new InstalledGameHolder(new InstalledGamesItemView(parent.getContext(), null));
    }

    public void bindHolder(@NonNull InstalledGameHolder holder, int position) {
        // The null and size checks keep binding from indexing a missing list; getItemCount returns
        // 0 in the same cases.
        if (installedGames != null && installedGames.size() > 0) {
            holder.bind(installedGames.get(position), position, listener);
        }
    }

    @Override
    public int getItemCount() {
        return installedGames == null ? 0 : installedGames.size();
    }

    /**
     * The listener is read only at bind time and no redraw is requested, so rows bound before this
     * call keep the earlier listener.
     */
    public void setOnInstalledGamesItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class InstalledGameHolder extends RecyclerView.ViewHolder {
        private InstalledGamesItemView itemView;

        InstalledGameHolder(View itemView) {
            super(itemView);
            this.itemView = (InstalledGamesItemView) itemView;
        }

        public void bind(GameInfos.DataEntity.PackageEntity packageEntity, int position, OnItemClickListener listener) {
            itemView.bindPackage(packageEntity, position, listener);
        }
    }
}
