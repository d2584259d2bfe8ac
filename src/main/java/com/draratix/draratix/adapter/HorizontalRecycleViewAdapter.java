/*
 * Shows a horizontal strip of images, one horizontalrecycle row each, loaded from a list of
 * strings through CommonUtils.displayImage2. Each row has left and right indicator images that are
 * hidden at the ends of the list, so arrows appear only where more images exist.
 */
package com.draratix.draratix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.draratix.draratix.R;
import com.draratix.draratix.utils.CommonUtils;

import java.util.List;

public class HorizontalRecycleViewAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private List<String> images;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView leftIndicator;
        private ImageView rightIndicator;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageview);
            leftIndicator = (ImageView) view.findViewById(R.id.indicate_left);
            rightIndicator = (ImageView) view.findViewById(R.id.indicate_right);
        }
    }

    /**
     * The list is held by reference, not copied, so the owner must call notify for any change to
     * it to show.
     */
    public HorizontalRecycleViewAdapter(Context context, List<String> images) {
        this.inflater = LayoutInflater.from(context);
        this.images = images;
        this.context = context;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = inflater.from(parent.getContext()).inflate(R.layout.horizontalrecycle, parent, false);
        return new ViewHolder(v);
    }

    public void bindHolder(ViewHolder holder, int position) {
        CommonUtils.displayImage2(images.get(position), holder.imageView);
        // With 3 images, position 0 hides the left indicator, position 2 hides the right one and
        // position 1 shows both; a single image hides both. Both branches set visibility because
        // rows are recycled.
        if (position == 0) {
            holder.leftIndicator.setVisibility(View.GONE);
        } else {
            holder.leftIndicator.setVisibility(View.VISIBLE);
        }
        if ((images.size() - 1) == position) {
            holder.rightIndicator.setVisibility(View.GONE);
        } else {
            holder.rightIndicator.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
