/*
 * A list row that inflates item_play_fav into itself and fills it from one FavGames game entry: a
 * ranked name, the play time and the play count, with a tinted background for the top ranks.
 * ButterKnife binds the four annotated fields during init, so bindGame works only after
 * construction.
 */
package com.draratix.draratix.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draratix.draratix.R;
import com.draratix.draratix.model.FavGames;

public class FavGamesItemView extends RelativeLayout {
    @BindView(R.id.gamename)
    TextView gamename;
    @BindView(R.id.play_time)
    TextView playTime;
    @BindView(R.id.play_times)
    TextView playTimes;
    @BindView(R.id.background)
    LinearLayout background;

    public FavGamesItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_fav, this);
        ButterKnife.bind(view);
    }

    public void bindGame(FavGames.DataBean.GamesBean game, int position) {
        // position is zero-based, so position 0 is shown as NO.1.
        gamename.setText("NO." + (position + 1) + " 【" + game.getName() + "】");
        playTime.setText(game.getPlaytime());
        playTimes.setText(game.getTimes());
        // Positions 0 to 4 get the light blue tint and every other row is set back to white, so a
        // reused row never keeps a stale tint.
        if (position<5){
            background.setBackgroundColor(Color.parseColor("#dae4ff"));
        }else {
            background.setBackgroundColor(Color.WHITE);
        }

    }
}
