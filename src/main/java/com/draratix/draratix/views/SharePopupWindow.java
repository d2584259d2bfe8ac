/*
 * Builds the bottom share popup: its layout is inflated, the caller's click handler is wired to
 * the friends-circle button, and the host activity is dimmed. The dismiss handler restores the
 * dim, and the touch handler closes the popup when the area above the panel is tapped.
 */
package com.draratix.draratix.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.draratix.draratix.R;

public class SharePopupWindow extends PopupWindow {
    /**
     * Package visible because the touch handler looks up the panel inside this view.
     */
    View contentView;
    private ImageView friendsCircleButton;

    public SharePopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.sharepopwindow, null);
        friendsCircleButton = (ImageView) contentView.findViewById(R.id.share_pengyouquan);

        friendsCircleButton.setOnClickListener(itemsOnClick);

        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // The dim happens here, when the popup is constructed, not when it is shown; the dismiss
        // handler sets alpha back to 1.
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
        this.setOnDismissListener(new SharePopupDismissListener(this, context));

        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes key input while shown.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popwin_anim_style);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // Touches reaching the content view go to the handler that dismisses on taps above the
        // panel.
        contentView.setOnTouchListener(new SharePopupTouchListener(this));
    }
}
