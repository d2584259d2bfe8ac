/*
 * Draws five circles, a pair near the top and three along the bottom, and tilts the whole set
 * about the X axis through an android.graphics.Camera. The one looping animator feeds 0 to 360
 * degrees into rotationX through BallFlipRotationListener, which redraws. draw() builds a fresh
 * matrix from that angle on every frame.
 */
package com.wang.avi.indicators;

import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

public class BallFlipIndicator extends com.wang.avi.Indicator {
    /**
     * Tilt in degrees about the X axis; package-visible so BallFlipRotationListener can write it
     * on each animation frame.
     */
    float rotationX;
    private Camera camera = new Camera();
    private Matrix matrix = new Matrix();

    @Override
    public void draw(Canvas canvas, Paint paint) {
        this.matrix.reset();
        // Camera state is restored once the matrix is read, so rotations never pile up across
        // frames.
        this.camera.save();
        this.camera.rotateX(this.rotationX);
        this.camera.getMatrix(this.matrix);
        this.camera.restore();
        // Shifting by (-centerX(), -centerY()) before the tilt and back after it makes the tilt pivot about
        // that point.
        this.matrix.preTranslate(-centerX(), -centerY());
        this.matrix.postTranslate(centerX(), centerY());
        // Everything drawn after this is tilted; the circle positions below are given in the
        // untilted frame.
        canvas.concat(this.matrix);
        // With getWidth() at 100, radius is 10. The top pair sits at x 25 and 75, the bottom three at 10,
        // 50 and 90.
        float radius = (float) (getWidth() / 10);
        canvas.drawCircle((float) (getWidth() / 4), radius * 2.0f, radius, paint);
        canvas.drawCircle((float) ((getWidth() * 3) / 4), radius * 2.0f, radius, paint);
        // The bottom row sits two radii above the bottom edge, as the top row sits two radii below
        // the top.
        canvas.drawCircle(radius, ((float) getHeight()) - (2.0f * radius), radius, paint);
        canvas.drawCircle((float) (getWidth() / 2), ((float) getHeight()) - (2.0f * radius), radius, paint);
        canvas.drawCircle(((float) getWidth()) - radius, ((float) getHeight()) - (2.0f * radius), radius, paint);
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList();
        ValueAnimator rotateAnim = ValueAnimator.ofFloat(new float[]{0.0f, 360.0f});
        addUpdateListener(rotateAnim, new BallFlipRotationListener(this));
        // Linear timing keeps the spin at a constant speed with no pause at each turn.
        rotateAnim.setInterpolator(new LinearInterpolator());
        // A repeat count of -1 repeats without end, each full turn taking 1500 ms.
        rotateAnim.setRepeatCount(-1);
        rotateAnim.setDuration(1500);
        animators.add(rotateAnim);
        return animators;
    }
}
