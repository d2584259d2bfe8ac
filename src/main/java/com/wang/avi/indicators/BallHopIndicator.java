/*
 * Draws three circles in a row whose vertical positions come from offsets. onCreateAnimators makes
 * one looping 600 ms animator per circle, started 70 ms apart, each moving its circle from
 * mid-height up one diameter and back. BallHopOffsetListener copies each value into offsets and
 * redraws.
 */
package com.wang.avi.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class BallHopIndicator extends com.wang.avi.Indicator {
    /**
     * Y of each circle's centre in pixels from the top; it stays 0 until that circle's animator
     * first updates it.
     */
    float[] offsets = new float[3];

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleSpacing = 4.0f;
        int translateXStart = 0;
        // Uses the same three diameters and two gaps as the row layout, but is sized from getWidth()
        // alone.
        float radius = (((float) getWidth()) - (2.0f * 4.0f)) / 6.0f;
        // x is the first circle's centre. With getWidth() at 100, radius ≈ 15.33 and x ≈ 50 −
        // 34.67 = 15.33, and each next circle sits 34.67 further on.
        float x = ((float) (getWidth() / 2)) - (((radius * 2.0f) + 4.0f) * 1.0f);
        // The step is 0 on entry and set to 1 by the body, so i still runs 0, 1, 2.
        for (int i = 0; i < 3; i += translateXStart) {
            canvas.save();
            canvas.translate((((radius * 2.0f) * ((float) i)) + x) + (((float) i) * circleSpacing), this.offsets[i]);
            canvas.drawCircle(0.0f, 0.0f, radius, paint);
            canvas.restore();
            translateXStart = 1;
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList();
        // This must match the radius in draw(), so each hop is one diameter. With getWidth() and getHeight() at 100,
        // the offset goes 50, then ≈19.33, then 50.
        float radius = (((float) getWidth()) - (2.0f * 4.0f)) / 6.0f;
        int[] delays = new int[]{70, 140, 210};
        for (int i = 0; i < 3; i++) {
            // These values are fixed when onCreateAnimators() runs, so later size changes do not reach them.
            ValueAnimator translateAnim = ValueAnimator.ofFloat(new float[]{(float) (getHeight() / 2), ((float) (getHeight() / 2)) - ((radius * 2.0f) * 1.0f), (float) (getHeight() / 2)});
            translateAnim.setDuration(600);
            translateAnim.setRepeatCount(-1);
            translateAnim.setStartDelay((long) delays[i]);
            addUpdateListener(translateAnim, new BallHopOffsetListener(this, i));
            animators.add(translateAnim);
        }
        return animators;
    }
}
