/*
 * Shows an array of text lines on the game details page, one game_details_text row per entry, with
 * the array length as the item count.
 */
package com.draratix.draratix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratix.draratix.R;

//游戏详情页
public class GamesDetailAdapter extends RecyclerView.Adapter {
    private String[] texts;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TextHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The array is kept by reference and must not be null, because getItemCount reads its length.
     */
    public GamesDetailAdapter(String[] texts) {
        this.texts = texts;
    }

    public TextHolder createHolder(ViewGroup parent, int viewType) {
        return new TextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.game_details_text, parent, false));
    }

    public void bindHolder(TextHolder holder, int position) {
        // The "_empty_" entry hides the content layout. The check runs on every bind, so a
        // recycled row becomes visible again for normal text. The marker is still set as the row's
        // text.
        if (texts[position].equals("_empty_")) {
            holder.contentLayout.setVisibility(View.GONE);
        } else {
            holder.contentLayout.setVisibility(View.VISIBLE);
        }
        holder.abilityText.setText(texts[position]);
    }

    @Override
    public int getItemCount() {
        return texts.length;
    }

    class TextHolder extends RecyclerView.ViewHolder {
        private final TextView abilityText;
        private final LinearLayout contentLayout;

        public TextHolder(View itemView) {
            super(itemView);
            abilityText = (TextView) itemView.findViewById(R.id.tv_ability);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.content);
        }
    }
}
