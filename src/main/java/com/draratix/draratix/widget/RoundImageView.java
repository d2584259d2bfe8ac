/*
 * An ImageView that draws a cyan ring arc over its image, starting at the top and sweeping
 * clockwise by sweepAngle degrees. animateProgress turns a value-to-total ratio into an angle and
 * runs a ValueAnimator from 0 up to it. That animator's updater writes sweepAngle and triggers a
 * redraw on each frame. cancelAnimation jumps any running animation to its final angle.
 */
package com.draratix.draratix.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RoundImageView extends AppCompatImageView {

    private float strokeWidth = 8;//空心区域宽度
    /**
     * Canvas angles run clockwise from the 3 o'clock direction, so 270 puts the start of the arc
     * at 12 o'clock.
     */
    private float startAngle = 270;//绘制起始位置
    private float maxSweep = 360;//绘制最大的角度
    float sweepAngle = 0;//绘制的当前角度
    private int duration = 72000;//绘制动画持续的时间
    private ValueAnimator animator;//进度弧动画

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制弧度区域
        float width = (float) getWidth() / 2f;
        // The width is used for both sides, and the square is inset by strokeWidth on every edge
        // to keep the stroke inside the view; e.g. width 200 gives (8, 8, 192, 192).
        RectF rectF = new RectF(0 + strokeWidth, 0 + strokeWidth, width * 2 - strokeWidth, width * 2 - strokeWidth);
        drawProgress(canvas, rectF);
    }

    private void drawProgress(Canvas canvas, RectF rectF) {
        Paint paint = new Paint();
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);  // 设置画笔为抗锯齿
        paint.setStrokeWidth(strokeWidth);  // 线宽
        paint.setColor(Color.rgb(0, 255, 255));
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
    }

    /**
     * 按当前值占总值的比例（不超过总值）设置进度动画
     *
     * @param total    总值
     * @param maxValue 当前值
     */
    public void animateProgress(int total, int maxValue) {
        // The value is capped at total so the arc never passes a full turn; e.g. total 100 and
        // value 25 give 25/100 × 360 = 90 degrees.
        int value = maxValue > total ? total : maxValue;
        float sweepAngle = (float) value / (float) total * maxSweep;
        startAnimation(0, sweepAngle, duration);
    }

    /**
     * 开始动画
     *
     * @param from     从多少度
     * @param to       到多少度
     * @param duration 动画执行的时间
     */
    private void startAnimation(float from, float to, int duration) {
        // Values come from ofFloat, which the updater relies on when it casts each animated value
        // to float.
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setTarget(sweepAngle);
        animator.addUpdateListener(new RoundImageAnimatorUpdater(this));
        animator.start();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.end();
        }
    }

}
