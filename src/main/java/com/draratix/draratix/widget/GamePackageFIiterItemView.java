/*
 * A grid cell that inflates item_view_game_package_filter into itself and shows one package
 * group's name. A click on its frame reports that group's id. bindGroup can run again on a reused
 * cell, and then it replaces both the title and the click listener.
 */
package com.draratix.draratix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratix.draratix.R;
import com.draratix.draratix.adapter.GamePackageFilterAdapter;
import com.draratix.draratix.model.PackageGroupInfo;

public class GamePackageFIiterItemView extends RelativeLayout {
    private TextView titleView;
    private FrameLayout itemLayout;

    public GamePackageFIiterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_game_package_filter, this);
        titleView = (TextView) view.findViewById(R.id.tvItem);
        itemLayout = (FrameLayout) view.findViewById(R.id.flItem);
    }

    public void bindGroup(PackageGroupInfo.DataBean.GroupsBean group, GamePackageFilterAdapter.OnGroupSelectedListener listener) {
        // Each space becomes a line break so multi-word names stack, e.g. "Card Games" shows on
        // two lines.
        String groupName = group.getPackageclass_name().replace(" ", "\n");
        titleView.setText(groupName);
        itemLayout.setOnClickListener(new GamePackageItemClickListener(this, listener, group));
    }

}
