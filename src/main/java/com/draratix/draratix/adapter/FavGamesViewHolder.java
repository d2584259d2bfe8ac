/*
 * RecyclerView row holder that keeps a reference to its FavGamesAdapter along with the item view.
 */
package com.draratix.draratix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class FavGamesViewHolder extends RecyclerView.ViewHolder {

	FavGamesAdapter adapter;

	FavGamesViewHolder(FavGamesAdapter adapter,View itemView) {
		super(itemView);
		this.adapter = adapter;
	}
}
