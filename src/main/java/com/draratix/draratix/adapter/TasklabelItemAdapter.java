/*
 * Shows label strings in a RecyclerView, one label_rcy_item row per string, with
 * onCreateViewHolder and onBindViewHolder passing the work to createHolder and bindHolder.
 */
package com.draratix.draratix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draratix.draratix.R;

import java.util.List;

public class TasklabelItemAdapter extends RecyclerView.Adapter {
    private List<String> labels;
    private LayoutInflater inflater;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever makes MyViewHolder.
        MyViewHolder viewHolder = (MyViewHolder)holder;
        bindHolder(viewHolder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public TasklabelItemAdapter(Context context, List<String> labels){
        this.labels = labels;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public MyViewHolder createHolder(ViewGroup parent,int viewType){
        // LayoutInflater.from is static, so the row is inflated with the parent's context, not
        // with the context given to the constructor.
        View view =inflater.from(parent.getContext()).inflate(R.layout.label_rcy_item,parent,false);
        return new MyViewHolder(view);
    }

    public  void bindHolder(MyViewHolder holder,int position){
        holder.textView.setText(labels.get(position));
        //根据labels的不同可以在这里设置textView的显示样式
    }

    @Override
    public int getItemCount() {
        // labels is kept by reference, so it must not be null, and changes to it appear only after
        // a notify call.
        return labels.size();
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;
        public MyViewHolder(View itemView) {
            super(itemView);
            textView = (TextView)itemView.findViewById(R.id.label_text);
        }
    }


}
