/*
 * Turns a list of medal entries into RecyclerView rows built from the medal_item layout. Each row
 * shows an image chosen by the entry's status, plus a name and a description. The holder looks up
 * its four views once per inflated row, and onBindViewHolder refills them for every position.
 * Because rows are recycled, each bind must set or clear everything a previous binding could have
 * left. Clicks on rows with status "1" go to MedalClickListener, which receives this adapter and
 * the position.
 */
package com.draratix.draratix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratix.draratix.R;
import com.draratix.draratix.model.MedalBean;

import java.util.List;

public class MedalAdapter extends RecyclerView.Adapter<MedalAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    /**
     * Held by reference, so edits made to the caller's list are what getItemCount and
     * onBindViewHolder read.
     */
    List<MedalBean.DataBean> dataList;
    Context context;

    public MedalAdapter(Context context, List<MedalBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = this.inflater;
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to attach it.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.medal_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Status "1" shows the night image and makes the row clickable. Any other status shows the
        // dark image and clears the listener a recycled row may hold. A null status throws.
        if (dataList.get(position).getStatus().equals("1")) {
            holder.image.setBackgroundResource(dataList.get(position).getNightimg());
            holder.background.setOnClickListener(new MedalClickListener(this, position));
        }else{
            holder.image.setBackgroundResource(dataList.get(position).getDarkimg());
            holder.background.setOnClickListener(null);
        }
        // Every call indexes dataList again with the same position, so the list must not shrink
        // between getItemCount and binding.
        holder.name.setText(dataList.get(position).getId());
        holder.description.setText(dataList.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView name, description;
        private RelativeLayout background;

        public MyViewHolder(View view) {
            super(view);
            // These lookups run once per holder rather than on every bind, which is why the views
            // are cached in fields.
            image = (ImageView) view.findViewById(R.id.img_1);
            name = (TextView) view.findViewById(R.id.medal_name);
            description = (TextView) view.findViewById(R.id.medal_descritption);
            background=(RelativeLayout) view.findViewById(R.id.medal_bg);
        }

    }
}
