/*
 * Backs a ListView of game score entries, one row per GameScoreBoard. A row shows a title, a
 * relative date header, a game name and a grid of result tiles. dateIndexMap is shared across
 * getView calls, so the date header appears only on the first row of each date among the rows
 * bound so far.
 */
package com.draratix.draratix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratix.draratix.Page.GameScoreBoard;
import com.draratix.draratix.R;
import com.draratix.draratix.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class ScoreAdapter extends BaseAdapter {
    private ArrayList<GameScoreBoard> items;
    private LayoutInflater inflater;
    /**
     * Maps each relative date label to the lowest position bound so far with that label. That row
     * alone shows the date header.
     */
    private HashMap<String, Integer> dateIndexMap = new HashMap<>();

    public ScoreAdapter(LayoutInflater inflater, ArrayList<GameScoreBoard> items) {
        this.items = items;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) view = inflater.inflate(R.layout.item_play_score, null);

        GameScoreBoard gsb = items.get(position);

        TextView item_date = view.findViewById(R.id.item_date);
        TextView tv_gamename = view.findViewById(R.id.gamename);

        tv_gamename.setText(gsb.getTitle());

        // Rows are grouped by the label, not the raw tag, so two different tags that give the same
        // label share one header.
        String currentDate = CommonUtils.relativeDateLabel(gsb.getTag(), parent.getContext());
        item_date.setText(currentDate);

        // Example: three rows with the label "Today" bound in order 0, 1, 2 store Today=0 and show
        // the header only on row 0. If row 0 is rebound, 0 <= 0 keeps it visible. A row already
        // drawn keeps its header state until it is bound again.
        if (dateIndexMap.containsKey(currentDate)) {
            int currentPosition = position;
            int date_position = dateIndexMap.get(currentDate);
            // Operations to be performed if the date is already in the HashMap
            if (currentPosition <= date_position) {
                // A lower position with the same label takes over as the header row.
                dateIndexMap.put(currentDate, position);
                item_date.setVisibility(View.VISIBLE);
            } else {
                item_date.setVisibility(View.GONE);
            }
        } else {
            // Operations to be performed if the date is not in the HashMap
            dateIndexMap.put(currentDate, position);
            // This is the first row seen for this label, so it becomes the header row.
            item_date.setVisibility(View.VISIBLE);
        }

        TextView textGameDescription = view.findViewById(R.id.game_description);
        String gameName = gsb.getGameName();
        textGameDescription.setText(gameName);

        GridLayout gridLayout = (GridLayout) view.findViewById(R.id.score_icon_area);
        // The grid is cleared first because a recycled convertView still holds the previous row's
        // tiles.
        gridLayout.removeAllViews();
        Collection<GameScoreBoard.ResultItem> values = gsb.getItems().values();
        for (GameScoreBoard.ResultItem item : values) {
            // Entries with key 1 never get a tile.
            if (item.getKey() == 1) {
                continue;
            }
            View imageLayout;
            // Only positive values get a tile; zero or negative values add nothing. The tile is
            // added before its label is checked, so a null label leaves a tile with its value text
            // and the layout's default image.
            if (item.getValue() > 0) {
                imageLayout = inflater.inflate(R.layout.item_play_score_items, null);
                gridLayout.addView(imageLayout);
            } else {
                continue;
            }
            TextView item_text = imageLayout.findViewById(R.id.item_value);
            // Example: a value of 3 shows "+3".
            item_text.setText("+" + item.getValue());
            ImageView imageView = imageLayout.findViewById(R.id.item_img);
            TextView item_property = imageLayout.findViewById(R.id.item_property);

            String label = item.getLabel();
            if (label == null) continue;

            // Each of the five known labels gets a fixed icon and blank property text. Any other
            // label is shown as text over the generic award background.
            if (label.equals("答对")) {
                item_property.setText("");
                imageView.setImageResource(R.drawable.ic_right);
                continue;
            }
            if (label.equals("答错")) {
                item_property.setText("");
                imageView.setImageResource(R.drawable.ic_error);
                continue;
            }
            if (label.equals("奖励")) {
                item_property.setText("");
                imageView.setImageResource(R.drawable.ic_award);
                continue;
            }
            if (label.equals("时间")) {
                item_property.setText("");
                imageView.setImageResource(R.drawable.ic_time);
                continue;
            }
            if (label.equals("最好成绩")) {
                item_property.setText("");
                imageView.setImageResource(R.drawable.ic_best_score);
                continue;
            }
            // This is reached only by labels that none of the checks above matched.
            item_property.setText(label);
            imageView.setImageResource(R.drawable.ic_award_bg);
        }
        return view;
    }
}
