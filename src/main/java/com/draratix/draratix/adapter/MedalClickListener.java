/*
 * Opens the medal detail screen for one row of a MedalAdapter. On click it reads that row's night
 * image, id and description, with an empty second name, and starts ShareScreenShotsActivity with
 * them as extras.
 */
package com.draratix.draratix.adapter;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.Page.ShareScreenShotsActivity;

/**
 * 我的勋章勋章功能
 */
class MedalClickListener implements View.OnClickListener {

    final MedalAdapter adapter;
    /**
     * The position is fixed when the listener is made, so a click reads whatever dataList holds at
     * that index at click time.
     */
    final int position;

    MedalClickListener(MedalAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("medal_img",adapter.dataList.get(position).getNightimg()); //传输图片等数据
        // The "medal_name" key carries the medal's id, not its name text.
        intent.putExtra("medal_name",adapter.dataList.get(position).getId());
        intent.putExtra("medal_name2","");
        intent.putExtra("medal_intro",adapter.dataList.get(position).getDescription());
        intent.setClass(adapter.context,ShareScreenShotsActivity.class);
        adapter.context.startActivity(intent);
    }
}
