/*
 * Shows a game's intro card with its name, its description and the level needed to unlock it. A
 * confirm button appears only when the player's level is high enough. GameIntroDialogBuilder
 * gathers these values through chained setters, and build() inflates gameintro_dialog, fills the
 * views, sizes the window and returns the dialog. A confirm click goes through
 * GameIntroConfirmListener back to the DialogInterface listener held by the builder, so
 * setOnConfirmListener has to be called before the user can press the button.
 */
package com.draratix.draratix.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratix.draratix.R;

public class GameIntroDialog extends Dialog {

    public GameIntroDialog(Context context) {
        super(context);
    }

    public GameIntroDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class GameIntroDialogBuilder {
        private String intro;
        /**
         * With this and userLevel both left at 0, the game counts as unlocked.
         */
        private int requiredLevel = 0;
        private String gameName = "摇摇碰碰玩游戏";
        private int userLevel;
        public Context context;
        private View view;
        /**
         * Package-visible because GameIntroConfirmListener reads it at click time.
         */
        DialogInterface.OnClickListener listener;
        private Button confirmButton;
        private TextView levelView;
        private TextView introView;
        private StrokeTextView gameNameView;
        private ImageView lockView;

        public GameIntroDialogBuilder(Context context) {
            this.context = context;
        }

        public GameIntroDialogBuilder setView(View v) {
            view = v;
            return this;
        }

        public GameIntroDialogBuilder setIntro(String i) {
            intro = i;
            return this;
        }

        public GameIntroDialogBuilder setRequiredLevel(int level) {
            requiredLevel = level;
            return this;
        }

        public GameIntroDialogBuilder setGameName(String name) {
            gameName = name;
            return this;
        }

        public GameIntroDialogBuilder setUserLevel(int level) {
            userLevel = level;
            return this;
        }

        public GameIntroDialogBuilder setOnConfirmListener(
                DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public GameIntroDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final GameIntroDialog dialog = new GameIntroDialog(context,
                    R.style.AlertDialogStyle);
            View layout = inflater.inflate(R.layout.gameintro_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            confirmButton = ((Button) layout.findViewById(R.id.gamebt));
            levelView = (TextView) layout.findViewById(R.id.level);
            // Built by concatenation; for example, requiredLevel 5 shows "升级到5级可以解锁".
            levelView.setText("升级到" + requiredLevel + "级可以解锁");
            gameNameView = (StrokeTextView) layout
                    .findViewById(R.id.tv_game_name2);
            gameNameView.setText(gameName);
            lockView = (ImageView) layout.findViewById(R.id.img_lock);
            // The game is unlocked when userLevel meets or exceeds requiredLevel. For example,
            // user 3 with required 3 shows the unlocked image and the confirm button, while user 2
            // with required 3 shows the lock image and removes the button from the layout with
            // GONE.
            if (userLevel >= requiredLevel) {
                lockView.setImageResource(R.drawable.ic_gameintrobg_2);
                confirmButton.setVisibility(View.VISIBLE);
            } else {
                lockView.setImageResource(R.drawable.img_lock);
                confirmButton.setVisibility(View.GONE);
            }
            confirmButton
                    .setOnClickListener(new GameIntroConfirmListener(this, dialog));
            introView = (TextView) layout.findViewById(R.id.game_intro);
            introView.setText(intro);

            // The window width is ten elevenths of the screen width in pixels, computed in integer
            // math with the multiplication first: a 1080 px screen gives 10800 / 11 = 981 px.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
            attrs.width = width * (10) / (11);
            dialog.getWindow().setAttributes(attrs);

            // replace the content area with the custom view
            if (view != null) {
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(view,
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Runs after the optional custom view has replaced the children of the content
            // LinearLayout, so that replacement is part of the layout set here.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
