/*
 * Shows the stored user's character picture, level and star count, and replaces the usual back
 * behaviour. Each back path (the title button and the system back key) starts MainActivity and
 * closes this screen.
 */
package com.draratix.draratix.Page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.model.GiftBean;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.CommonUtils;

/**
 * The character's world: the stored user's character, level and stars. The home that opens it
 * closes itself, so going back starts MainActivity again.
 */
public class WorldActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world);
        initView();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_name)).setText("小睦世界");
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so the title button and the system back key do the
                // same thing.
                onBackPressed();
            }
        });
        UserInfo user = CommonUtils.getCurrentUser();
        // Without a user there is no gift bean, so the character and level are left as the layout
        // has them.
        GiftBean giftBean = user == null ? null : user.getGiftBean();
        if (giftBean != null) {
            ((ImageView) findViewById(R.id.character_iv)).setImageResource(giftBean.getGiftStatus().characterId);
            ((TextView) findViewById(R.id.level_tv)).setText("LV ." + giftBean.realmGet$level() + giftBean.getGiftStatusName());
        }
        ((TextView) findViewById(R.id.star_tv)).setText(String.valueOf(user == null ? 0 : user.getStar()));
    }

    /**
     * Does not call super: the new MainActivity and finish() replace the default back handling.
     */
    @Override
    public void onBackPressed() {
        // For example, gift level 3 with status name "X" read "LV .3X" above; the stars show 0
        // without a user.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
