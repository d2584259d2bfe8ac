/*
 * Compound view pairing a label with a ProgressImageView: it inflates the progress_text_item
 * layout into itself and forwards text, percent and color settings to the two children found
 * there.
 */
package com.draratix.draratix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratix.draratix.R;

public class ProgressTextView extends LinearLayout {

    private TextView label;
    private ProgressImageView progressView;

    public ProgressTextView(Context context) {
        super(context);
        initViews();
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void initViews(){
        // Every constructor calls this, so the children exist before any setter runs; the layout
        // must contain a TextView with id textView and a ProgressImageView with id imageView.
        LayoutInflater.from(getContext()).inflate(R.layout.progress_text_item, this);
        label=(TextView)findViewById(R.id.textView);
        progressView=(ProgressImageView)findViewById(R.id.imageView);
    }

    public void setText(String text){
        label.setText(text);
    }

    public void setProgress(int percent){
        // Values over 100 show whole laps as the number, since setPercent divides by 100.
        progressView.setPercent(percent);
    }

    public void setColors(int arcColor,int ringColor,int textColor){
        progressView.setAllColors(arcColor, ringColor, textColor);
    }
}
