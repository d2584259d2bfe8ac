/*
 * Draws an animated signal icon of up to four nested arcs centered on the top, and the number of
 * visible arcs changes on each draw. scheduleRefresh posts a WifiViewRefreshRunnable 300 ms later.
 * The constructor schedules the first one, and start() clears pending posts before scheduling
 * again, so repeated starts do not stack posts.
 */
package com.draratix.draratix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class WifiView extends View {


    Handler mHandler = new Handler();
    boolean mRunning;

    private static final long ANIMATION_DELAY = 300;
    private static final float STROKE_WIDTH = 4f;

    private int mSize;
    private float mLevel = STROKE_WIDTH;
    private Paint mPaint;

    public WifiView(Context context) {
        this(context, null);
    }
    public WifiView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }
    public WifiView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(Color.GREEN);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(STROKE_WIDTH);
        scheduleRefresh();
    }

    public void scheduleRefresh() {
        mHandler.postDelayed(new WifiViewRefreshRunnable(this),ANIMATION_DELAY);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The icon is square, sized by the smaller side.
        mSize = Math.min(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mLevel starts at 4, so the first draw wraps it to 1; it then cycles 1, 2, 3, 4. Arc i is
        // drawn when i >= 4 - mLevel, so level 1 shows only the innermost filled wedge and level 4
        // shows all four arcs.
        mLevel += 1;
        if (mLevel > STROKE_WIDTH) {
            mLevel = 1f;
        }
        canvas.save();
        canvas.translate(0,mSize/4f);
        // mSize/2 is integer division before the float divide; for example, mSize 200 gives a step
        // of 25 and arc rectangles inset by 0, 25, 50 and 75 px.
        float step = ((mSize/2)/STROKE_WIDTH);
        for (int i = 0; i < STROKE_WIDTH; i++) {
            if(i >= (STROKE_WIDTH) - mLevel) {
                float left = i*step;
                float top = i*step;
                float right = mSize - i*step;
                float bottom = mSize - i*step;
                RectF rect = new RectF(left,top,right,bottom);
                if (i < 3) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawArc(rect,-135f,90,false,mPaint);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    canvas.drawArc(rect,-135f,90,true,mPaint);
                }
            }
        }
        canvas.restore();
    }

    public void setRunning(boolean run) { mRunning = run; }

    public void start() {
        mRunning = true;
        mHandler.removeCallbacksAndMessages(null);
        scheduleRefresh();
    }

}
