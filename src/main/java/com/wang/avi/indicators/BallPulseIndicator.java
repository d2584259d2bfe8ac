/*
 * Scales each of three circles about its own centre by scales[i]. BallPulseScaleListener fills
 * those from one looping animator per circle, each going 1 → 0.3 → 1 and repeating without end.
 */
package com.wang.avi.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * The three circles sit in a row and pulse in turn; the row is laid out from getWidth() and getHeight().
 */
public class BallPulseIndicator extends com.wang.avi.Indicator {
    public static final float DEFAULT_SCALE = 1.0f;
    /**
     * Drawing starts at full size; the values change only once each delayed animator runs.
     */
    float[] scales = new float[]{DEFAULT_SCALE, DEFAULT_SCALE, DEFAULT_SCALE};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleSpacing = 4.0f;
        int translateXStart = 0;
        // Three diameters and two 4-unit gaps fill the smaller of getWidth() and getHeight(). With 100, radius =
        // 92 / 6 ≈ 15.33.
        float radius = (Math.min(getWidth(), getHeight()) - (2.0f * 4.0f)) / 6.0f;
        // x is the first circle's centre, one diameter plus one gap left of the middle; at 100 px
        // that is ≈ 50 − 34.67 = 15.33.
        float x = ((float) (getWidth() / 2)) - (((radius * 2.0f) + 4.0f) * 1.0f);
        float y = (float) (getHeight() / 2);
        // The step is read after the body sets it to 1, so i runs 0, 1, 2.
        for (int i = 0; i < 3; i += translateXStart) {
            canvas.save();
            // Scaling after the translate shrinks each circle about its own centre rather than the
            // view's corner.
            canvas.translate((((radius * 2.0f) * ((float) i)) + x) + (((float) i) * circleSpacing), y);
            canvas.scale(this.scales[i], this.scales[i]);
            canvas.drawCircle(0.0f, 0.0f, radius, paint);
            canvas.restore();
            translateXStart = 1;
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList();
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(new float[]{DEFAULT_SCALE, 0.3f, DEFAULT_SCALE});
            // One shrink and regrow takes 750 ms.
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(-1);
            // The start delays step by 120 ms, so the circles shrink to 0.3 one after another.
            scaleAnim.setStartDelay((long) delays[i]);
            addUpdateListener(scaleAnim, new BallPulseScaleListener(this, i));
            animators.add(scaleAnim);
        }
        return animators;
    }
}
