/*
 * A row that inflates item_view_installed_games into itself and shows one package: two title lines
 * and the icons of its first four games, loaded through CommonUtils.displayImage2. A click
 * anywhere on the container reports the row position through InstalledGameClickListener. init
 * looks the views up once, and bindPackage refreshes them for each entity bound.
 */
package com.draratix.draratix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draratix.draratix.R;
import com.draratix.draratix.adapter.InstalledGamesAdapter;
import com.draratix.draratix.model.GameInfos;
import com.draratix.draratix.utils.CommonUtils;

public class InstalledGamesItemView extends RelativeLayout {
    private LinearLayout container;
    private TextView gameTitle0;
    private TextView gameTitle1;
    private ImageView gameIcon0;
    private ImageView gameIcon1;
    private ImageView gameIcon2;
    private ImageView gameIcon3;

    public InstalledGamesItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.item_view_installed_games, this);
        container = (LinearLayout) view.findViewById(R.id.llContainer);
        gameTitle0 = (TextView) view.findViewById(R.id.tvGameTitle0);
        gameTitle1 = (TextView) view.findViewById(R.id.tvGameTitle1);
        TextView replaceView = (TextView) view.findViewById(R.id.tvReplace);
        gameIcon0 = (ImageView) view.findViewById(R.id.ivItemGame0);
        gameIcon1 = (ImageView) view.findViewById(R.id.ivItemGame1);
        gameIcon2 = (ImageView) view.findViewById(R.id.ivItemGame2);
        gameIcon3 = (ImageView) view.findViewById(R.id.ivItemGame3);
    }

    public void bindPackage(GameInfos.DataEntity.PackageEntity packageEntity, int position, InstalledGamesAdapter.OnItemClickListener listener) {
        // packagetitleb goes into the first title view and packagetitlea into the second.
        gameTitle0.setText(packageEntity.packagetitleb);
        gameTitle1.setText(packageEntity.packagetitlea);
        // game_info must hold at least four entries, since fewer make get throw
        // IndexOutOfBoundsException; entries past the fourth are not shown.
        CommonUtils.displayImage2(packageEntity.game_info.get(0).gameimg, gameIcon0);
        CommonUtils.displayImage2(packageEntity.game_info.get(1).gameimg, gameIcon1);
        CommonUtils.displayImage2(packageEntity.game_info.get(2).gameimg, gameIcon2);
        CommonUtils.displayImage2(packageEntity.game_info.get(3).gameimg, gameIcon3);

        // A new handler on each bind keeps the reported position in step with the latest binding
        // of a reused row.
        container.setOnClickListener(new InstalledGameClickListener(this, listener, position));
    }
}
