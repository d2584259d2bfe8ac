/*
 * Adapts a list of ProgressItem to ProgressTextView rows, each showing its label followed by its
 * progress number and a bar filled to that progress. The list comes from setItems, and both bar
 * colors come from the single color given to the constructor.
 */
package com.draratix.draratix.Page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.draratix.draratix.model.ProgressItem;
import com.draratix.draratix.views.ProgressTextView;

import java.util.ArrayList;

public class ProgressListAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<ProgressItem> values;
    private int foreground;
    private int background;

    public ProgressListAdapter(Context context, int color) {
        this.foreground = color;
        this.background = color;
        this.context = context;
    }

    @Override
    public int getCount() {
        // No list yet means zero rows, so the adapter can be attached before setItems is called.
        return values == null ? 0 : values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        View rtn;
        // Recycled views are reused as ProgressTextView, so every row this adapter returns must be
        // one.
        if (null == view) {
            rtn = new ProgressTextView(context);
        }
        else {
            rtn = view;
        }
        ProgressItem item = values.get(pos);
        String label = item.label;

        ProgressTextView tv =  ((ProgressTextView)rtn);
        // Progress is appended with no separator, so label "A" and progress 40 display "A40".
        tv.setText(label + item.progress);
        tv.setColors(background, 0xffcccccc, foreground);
        tv.setProgress(item.progress);

        return rtn;
    }

    public void setItems(ArrayList<ProgressItem> list) {
        // Only swaps the list reference; notifyDataSetChanged is not called here.
        values = list;
    }
}
