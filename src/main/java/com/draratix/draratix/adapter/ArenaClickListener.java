/*
 * Starts ArenaRankDetailsActivity for one arena entry, passing its package id, game id and game
 * image as intent extras.
 */
package com.draratix.draratix.adapter;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.Page.ArenaRankDetailsActivity;
import com.draratix.draratix.model.AreaInfos;

class ArenaClickListener implements View.OnClickListener {

    ArenaAdapter adapter;
    int position;

    ArenaClickListener(ArenaAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The entry is read from adapter.areas at click time rather than bind time, so the stored
        // position indexes whatever the list holds when tapped.
        intent.putExtra("packageid",((AreaInfos.DataBean) adapter.areas.get(position)).getPackageid());
        intent.putExtra("gameid",((AreaInfos.DataBean) adapter.areas.get(position)).getGameid());
        intent.putExtra("gameimg",((AreaInfos.DataBean) adapter.areas.get(position)).getGameimg());
        // No new-task flag is set, so adapter.context must be an activity for startActivity to
        // work.
        intent.setClass(adapter.context, ArenaRankDetailsActivity.class);
        adapter.context.startActivity(intent);
    }
}
