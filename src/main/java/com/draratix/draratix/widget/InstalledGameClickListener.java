/*
 * Click handler for an installed-games row that passes the row position it was created with to an
 * InstalledGamesAdapter.OnItemClickListener, or does nothing when that listener is null.
 */
package com.draratix.draratix.widget;

import android.view.View;

import com.draratix.draratix.adapter.InstalledGamesAdapter;

class InstalledGameClickListener implements View.OnClickListener {
    final InstalledGamesItemView itemView;
    final InstalledGamesAdapter.OnItemClickListener clickListener;
    /**
     * Fixed at construction; rebinding the row creates a new handler carrying the new position.
     */
    final int position;

    InstalledGameClickListener(InstalledGamesItemView itemView, InstalledGamesAdapter.OnItemClickListener clickListener, int position) {
        this.itemView = itemView;
        this.clickListener = clickListener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }
}
