/*
 * Draws three circles in a horizontal row that spins about the centre while all three grow and
 * shrink together. Two looping animators write scale and rotation through BallRotateScaleListener
 * and BallRotateRotationListener, and draw() reads both on every frame.
 */
package com.wang.avi.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

public class BallRotateIndicator extends com.wang.avi.Indicator {
    /**
     * Degrees about the view centre, running 0 to 360 each second.
     */
    float rotation;
    /**
     * Shared by all three circles; it starts at 0.5, the low end of the animation.
     */
    float scale = 0.5f;
    private Matrix matrix = new Matrix();

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Radius is a tenth of the width, so the unscaled row spans 8 radii: 80 px of a 100 px
        // view.
        float radius = (float) (getWidth() / 10);
        float x = (float) (getWidth() / 2);
        float y = (float) (getHeight() / 2);
        // The rotation is applied before save(), so the restores below keep it for all three
        // circles.
        canvas.rotate(this.rotation, (float) centerX(), (float) centerY());
        canvas.save();
        // Centres sit three radii apart, leaving one radius between unscaled circles. With getWidth() at
        // 100, x is 20, 50 and 80.
        canvas.translate((x - (2.0f * radius)) - (1.0f * radius), y);
        // Scaling after the translate keeps each circle centred on its point; at 0.5 a 10 px
        // radius draws as 5.
        canvas.scale(this.scale, this.scale);
        canvas.drawCircle(0.0f, 0.0f, radius, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(this.scale, this.scale);
        canvas.drawCircle(0.0f, 0.0f, radius, paint);
        canvas.restore();
        canvas.save();
        canvas.translate((x + (2.0f * radius)) + (1.0f * radius), y);
        canvas.scale(this.scale, this.scale);
        canvas.drawCircle(0.0f, 0.0f, radius, paint);
        canvas.restore();
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList();
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(new float[]{0.5f, 1.0f, 0.5f});
        scaleAnim.setDuration(1000);
        scaleAnim.setRepeatCount(-1);
        addUpdateListener(scaleAnim, new BallRotateScaleListener(this));
        // It has the same 1000 ms period as the scale, so one full turn matches one
        // grow-and-shrink.
        ValueAnimator rotateAnim = ValueAnimator.ofFloat(new float[]{0.0f, 180.0f, 360.0f});
        addUpdateListener(rotateAnim, new BallRotateRotationListener(this));
        rotateAnim.setDuration(1000);
        rotateAnim.setRepeatCount(-1);
        animators.add(scaleAnim);
        animators.add(rotateAnim);
        return animators;
    }
}
