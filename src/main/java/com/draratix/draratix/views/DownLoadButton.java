/*
 * Keeps a state from 0 to 4 and shows the matching entry of the download_button_states string
 * array, and setState updates both together. Clicks go to a DownloadButtonClickListener given this
 * button. The caller's OnStateClickListener is kept in onDownLoadClickListener, which is
 * package-visible like state.
 */
package com.draratix.draratix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.draratix.draratix.R;

/**
 * Download button of the package detail screen. Its text follows the state: 0 download,
 * 1 downloading, 2 downloaded (install), 3 installing, 4 installed. A tap reports the state the
 * button was in.
 */
public class DownLoadButton extends TextView {

    int state;
    OnStateClickListener onDownLoadClickListener;

    public DownLoadButton(Context context) {
        this(context, null);
    }

    public DownLoadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(new DownloadButtonClickListener(this));
        // Starting in state 0 sets the text before the button is first shown.
        setState(0);
    }

    public void setState(int state) {
        this.state = state;
        setText(getResources().getStringArray(R.array.download_button_states)[state]);
    }

    public int getState() {
        return state;
    }

    public void setOnDownLoadButtonClickListener(OnStateClickListener listener) {
        this.onDownLoadClickListener = listener;
    }

    public interface OnStateClickListener {
        void onStateClick(View v, int state);
    }
}
