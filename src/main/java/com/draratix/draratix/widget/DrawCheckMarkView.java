/*
 * startDraw zeroes the four progress fields and chains four 200 ms ValueAnimators from 0 to 1,
 * each given a CheckMark step listener built with this view, so the whole run takes 800 ms. onDraw
 * reads the fields on every pass. It sweeps a white arc clockwise from the top by the first, grows
 * the two lines by the second and third, and thickens a full ring by the fourth. All geometry
 * scales from the smaller side of the view.
 */
package com.draratix.draratix.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a check mark in four animated steps: the circle, the short stroke, the long stroke and a
 * filled ring. Each progress runs from 0 to 1.
 */
public class DrawCheckMarkView extends View {
    /**
     * Package-visible; onDraw reads each as a fraction from 0 to 1.
     */
    float firstProgress;
    float secondProgress;
    float thirdProgress;
    float fourthProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public DrawCheckMarkView(Context context) {
        this(context, null);
    }

    public DrawCheckMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Starts the four steps one after another from the beginning.
     */
    public void startDraw() {
        // Resetting first lets a repeated call start from an empty view rather than from the
        // finished mark.
        firstProgress = secondProgress = thirdProgress = fourthProgress = 0;
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(step(new CheckMarkFirstAnimator(this)), step(new CheckMarkSecondAnimator(this)),
                step(new CheckMarkThirdAnimator(this)), step(new CheckMarkFourthAnimator(this)));
        set.start();
    }

    private ValueAnimator step(ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(listener);
        return animator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // With a 160 px side the stroke is 10 px, and the oval is inset by one stroke on each
        // side, from 10 to 150.
        float stroke = size / 16;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, size - stroke, size - stroke);
        canvas.drawArc(oval, -90, 360 * firstProgress, false, paint);
        // the check runs from (0.28, 0.52) down to (0.44, 0.68), then up to (0.74, 0.36)
        float x0 = size * 0.28f, y0 = size * 0.52f, x1 = size * 0.44f, y1 = size * 0.68f;
        float x2 = size * 0.74f, y2 = size * 0.36f;
        if (secondProgress > 0)
            canvas.drawLine(x0, y0, x0 + (x1 - x0) * secondProgress, y0 + (y1 - y0) * secondProgress, paint);
        if (thirdProgress > 0)
            canvas.drawLine(x1, y1, x1 + (x2 - x1) * thirdProgress, y1 + (y2 - y1) * thirdProgress, paint);
        if (fourthProgress > 0) {
            // The width grows from one stroke to two as fourthProgress reaches 1; with a 10 px
            // stroke it is 15 px at 0.5. The next onDraw sets it back first.
            paint.setStrokeWidth(stroke * (1 + fourthProgress));
            canvas.drawArc(oval, 0, 360, false, paint);
        }
    }
}
