/*
 * Shows package groups for filtering and leaves out the first group it receives. setGroups copies
 * the groups and redraws, and getItemCount reports one fewer row than there are groups. bindHolder
 * hands each row the shifted group together with the current listener, which the item view
 * receives through bindGroup.
 */
package com.draratix.draratix.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.draratix.draratix.model.PackageGroupInfo;
import com.draratix.draratix.widget.GamePackageFIiterItemView;

import java.util.ArrayList;
import java.util.List;

public class GamePackageFilterAdapter extends RecyclerView.Adapter {
    private List<PackageGroupInfo.DataBean.GroupsBean> groups = new ArrayList<>();

    private OnGroupSelectedListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((GroupHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setGroups(List<PackageGroupInfo.DataBean.GroupsBean> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataSetChanged();
    }

    @NonNull
    public GroupHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupHolder(new GamePackageFIiterItemView(parent.getContext(), null));
    }

    // the first group is not listed, so each position shows the group after it
    public void bindHolder(@NonNull GroupHolder holder, int position) {
        // With 4 groups the count is 3, so positions 0, 1 and 2 bind groups 1, 2 and 3; the size
        // check keeps an empty list from being indexed.
        if(groups.size() > 0){
            if(  position == (groups.size() -1)){
                holder.bind(groups.get(position), listener);
            }else{
                holder.bind(groups.get(position + 1), listener);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero groups and one group both give 0 rows, since a single group is the one left out.
        return groups != null && groups.size() > 0 ? (groups.size() - 1) : 0;
    }

    /**
     * The listener is only handed to rows at bind time and no redraw is requested here, so rows
     * bound earlier keep the listener they were given.
     */
    public void setListener(OnGroupSelectedListener listener) {
        this.listener = listener;
    }

    class GroupHolder extends RecyclerView.ViewHolder {
        GamePackageFIiterItemView itemView;

        public GroupHolder(View itemView) {
            super(itemView);
            this.itemView = (GamePackageFIiterItemView) itemView;
        }

        public void bind(PackageGroupInfo.DataBean.GroupsBean groupsBean, OnGroupSelectedListener listener) {
            itemView.bindGroup(groupsBean, listener);
        }
    }

    public interface OnGroupSelectedListener {
        void onGroupSelected(String id);
    }
}
