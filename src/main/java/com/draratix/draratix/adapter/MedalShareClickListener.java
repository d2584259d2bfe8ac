/*
 * Opens ShareScreenShotsActivity for one arena medal, passing its image URL, nickname, name and
 * the intro text as extras.
 */
package com.draratix.draratix.adapter;

import android.content.Intent;
import android.view.View;

import com.draratix.draratix.Page.ShareScreenShotsActivity;
import com.draratix.draratix.model.ArenaMedalInfo;

class MedalShareClickListener implements View.OnClickListener{

    ArenaMedalAdapter adapter;
    ArenaMedalInfo.DataBean medal;
    String intro;

    /**
     * The medal and intro are captured when the listener is created, so a click shares the
     * bind-time values even if the adapter's data changes later.
     */
    MedalShareClickListener(ArenaMedalAdapter adapter, ArenaMedalInfo.DataBean medal, String intro){
        this.adapter = adapter;
        this.medal = medal;
        this.intro = intro;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, ShareScreenShotsActivity.class);
        intent.putExtra("medal_img_url", medal.getMedal_img());
        intent.putExtra("medal_name", medal.getMedal_nickname());
        intent.putExtra("medal_name2", medal.getMedal_name());
        intent.putExtra("medal_intro", intro);
        adapter.context.startActivity(intent);
    }
}
