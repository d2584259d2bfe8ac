/*
 * Shows daily hand activity records as rows with a title, shake, collide and vibrate counts, a
 * summary sentence and a progress image. setActs supplies the list, and setItemHeight sets the
 * height applied to every row's content layout and then redraws; onBindViewHolder reads both. The
 * first three positions may have their date replaced by a relative day label when it matches
 * today, one day ago or two days ago.
 */
package com.draratix.draratix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratix.draratix.R;
import com.draratix.draratix.model.HandsActsModel;
import com.draratix.draratix.views.ProgressImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HandsActAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private ArrayList<HandsActsModel> acts;
    private Context context;
    /**
     * Stays 0 until setItemHeight is called, and each bind writes it into the row's layout params.
     */
    private int itemHeight;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HandsActAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * The list is stored without notifying the RecyclerView, and getItemCount reads its size. So
     * it must be set before the list is laid out, and the caller must request a redraw after
     * replacing it.
     */
    public void setActs(ArrayList<HandsActsModel> acts) {
        this.acts = acts;
    }

    public MyViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = inflater.from(parent.getContext()).inflate(R.layout.item_hands_acts, parent, false);
        return new MyViewHolder(v);
    }

    public void bindHolder(MyViewHolder holder, int position) {
        context.getResources().getDisplayMetrics();

        ViewGroup.LayoutParams params = holder.contentLayout.getLayoutParams();
        ((LinearLayout.LayoutParams) params).height = itemHeight;
        HandsActsModel act = acts.get(position);
        String playDay = act.getPlayDay();
        Log.e("getPlayDay", "value=" + playDay);
        // Each of the first three positions compares its date with a "yyyy-MM-dd" string of the
        // current time shifted back by 0, 86,400,000 or 172,800,000 milliseconds, formatted in the
        // default time zone. Only a match is replaced, so a gap in the records leaves the raw
        // date.
        if (position == 0) {
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            if (playDay.equals(sf.format(date)))
                playDay = "今天";
        } else if (position == 1) {
            Date date = new Date(System.currentTimeMillis() - 24 * 3600 * 1000);
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            if (playDay.equals(sf.format(date)))
                playDay = "昨天";
        } else if (position == 2) {
            Date date = new Date(System.currentTimeMillis() - 48 * 3600 * 1000);
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            if (playDay.equals(sf.format(date)))
                playDay = "前天";
        }
        int playTime = act.playTime;
        int shakeCnt = act.shakeCnt;
        int collideCnt = act.collideCnt;
        int vibrateNum = act.vibrateNum;

        holder.titleText.setText(String.format(playDay));
        holder.shakeText.setText(String.format("%s次", shakeCnt));
        holder.collideText.setText(String.format("%s次", collideCnt));
        holder.vibrateText.setText(String.format("%s次", vibrateNum));

        // A play time above 50 picks hands_act_brief, and 50 or less picks hands_act_brief_1; both
        // are filled with the time as text.
        if (playTime > 50) {
            holder.briefText.setText(context.getString(R.string.hands_act_brief, playTime + ""));
        } else {
            holder.briefText.setText(context.getString(R.string.hands_act_brief_1, playTime + ""));
        }
        int count = shakeCnt + collideCnt;
        int scaleFactor = 280;
        // Shake and collide counts are summed and scaled by 280, so 3 shakes and 2 collisions pass
        // 1400 and 280.
        holder.progressImage.setScaledProgress(count * scaleFactor, scaleFactor);
    }

    @Override
    public int getItemCount() {
        return acts.size();
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView collideText;
        private TextView shakeText;
        private TextView vibrateText;
        public ProgressImageView progressImage;
        private LinearLayout contentLayout;
        private TextView briefText;

        public MyViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.hands_activity_title);
            shakeText = (TextView) view.findViewById(R.id.shake_txt);
            collideText = (TextView) view.findViewById(R.id.collide_txt);
            vibrateText = (TextView) view.findViewById(R.id.vibrate_txt);
            progressImage = (ProgressImageView) view.findViewById(R.id.progress_image);
            contentLayout = (LinearLayout) view.findViewById(R.id.content);
            briefText = (TextView) view.findViewById(R.id.hands_act_brief_txt);
        }
    }

    public void setItemHeight(int height) {
        this.itemHeight = height;
        notifyDataSetChanged();
    }

}
