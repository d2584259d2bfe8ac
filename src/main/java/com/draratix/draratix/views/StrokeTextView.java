/*
 * Draws outlined text by pairing this TextView with an unattached inner TextView built from the
 * same attributes. The inner view is drawn as a 10 px stroke in the color of the first
 * StrokeTextView styleable attribute. Layout params, measure specs and layout bounds are forwarded
 * to the inner view, and its text is synced while measuring. onDraw paints the inner outline
 * first, so this view's normal fill lands on top.
 */
package com.draratix.draratix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draratix.draratix.R;

public class StrokeTextView extends TextView{


    private TextView mInnerTextView = null;
    private TypedArray mAttributes;

    public StrokeTextView(Context context) {
        super(context);
        mInnerTextView = new TextView(context);
        mAttributes = context.obtainStyledAttributes(R.styleable.StrokeTextView);
        applyStrokeStyle(mAttributes);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInnerTextView = new TextView(context, attrs);
        mAttributes = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        applyStrokeStyle(mAttributes);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mAttributes = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        mInnerTextView = new TextView(context, attrs, defStyle);
        applyStrokeStyle(mAttributes);
    }

    public void applyStrokeStyle(TypedArray typedArray){
        TextPaint textPaint = mInnerTextView.getPaint();
        textPaint.setStrokeWidth(10);
        textPaint.setStyle(Paint.Style.STROKE);
        // Index 0 of the styleable with default 0, so a missing attribute gives a transparent
        // outline. Gravity is copied only here, so later gravity changes do not reach the inner
        // view.
        mInnerTextView.setTextColor(typedArray.getColor(0,0));
        mInnerTextView.setGravity(getGravity());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        mInnerTextView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence text1 = mInnerTextView.getText();
        CharSequence text2 = this.getText();
        // Text is copied only when it differs, and only in this method, so the outline follows
        // setText after the next measure pass.
        if (text1 == null || !text1.equals(text2)) {
            mInnerTextView.setText(this.getText());
            postInvalidate();
        }

        mInnerTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mInnerTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mInnerTextView.draw(canvas);
        super.onDraw(canvas);
    }
}
