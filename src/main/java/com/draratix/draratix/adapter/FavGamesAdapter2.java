/*
 * Backs a ListView of the user's favourite games with name, play time and play count. setGames
 * swaps in a new list and refreshes the view. getView recycles row views and tints the first five
 * ranks.
 */
package com.draratix.draratix.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratix.draratix.R;
import com.draratix.draratix.model.FavGames;

import java.util.ArrayList;
import java.util.List;

public class FavGamesAdapter2 extends BaseAdapter {
    /**
     * setGames fills this list and never replaces it, so a list the caller changes later does not
     * alter the rows.
     */
    private List<FavGames.DataBean.GamesBean> games = new ArrayList<>();
    private LayoutInflater inflater;
    public FavGamesAdapter2(LayoutInflater inflater){
        this.inflater = inflater;
    }

    /**
     * The incoming list must not be null, because addAll throws on null. It is cleared before the
     * copy, so repeated calls replace the rows and do not append to them.
     */
    public void setGames(List<FavGames.DataBean.GamesBean> games){
        this.games.clear();
        this.games.addAll(games);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return games==null?0:games.size();
    }

    @Override
    public Object getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled convertView is reused as is. Every field below is set again on each bind, so
        // no value from an earlier row can remain.
        if (view == null) view = inflater.inflate(R.layout.item_play_fav, null);
        FavGames.DataBean.GamesBean games = this.games.get(position);
        TextView tv_gamename = view.findViewById(R.id.gamename);
        LinearLayout background = view.findViewById(R.id.background);
        TextView play_time = view.findViewById(R.id.play_time);
        TextView play_times = view.findViewById(R.id.play_times);

        // The rank is the zero-based position plus one. Example: position 0 with name "Chess"
        // shows "NO.1 【Chess】".
        tv_gamename.setText("NO."+(position+1)+" 【"+games.getName()+"】");
        play_time.setText(games.getPlaytime());
        play_times.setText(games.getTimes());
        // Positions 0 to 4, ranks one to five, get the highlight. The else branch resets a
        // recycled highlighted row to white.
        if (position<5) {
            // Set a color for items with position less than 5
            background.setBackgroundColor(Color.parseColor("#dae4ff"));
        } else {
            // Set a different color for items with other positions
            background.setBackgroundColor(Color.WHITE);
        }
        return view;
    }
}
