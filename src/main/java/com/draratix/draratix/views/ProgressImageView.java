/*
 * Image view that draws a progress ring behind its image: a full circle in the ring color, a white
 * disc inside it, an arc in the arc color starting at twelve o'clock, and a number in the centre.
 * The setters store a count, shown as text, and a remainder out of maxValue, shown as the arc,
 * then request a redraw. The image is drawn last, above the ring.
 */
package com.draratix.draratix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.draratix.draratix.R;

/**
 * 圆环进度条
 */
public class ProgressImageView extends ImageView {

    public static final int DEFAULT_PROGRESS_COLOR = 0xFF70D0BF;
    public static final int TRACK_COLOR = 0xFFCCCCCC;
    private static final int DEFAULT_TEXT_COLOR = 0xFF69C2F0;

    private final Paint ringPaint;
    private final int radius;
    private final int strokeWidth;
    private int ringColor = DEFAULT_PROGRESS_COLOR;
    private int progressRemainder = 1;
    private int count = 0;
    private int maxValue = 10;

    private final int textSize;
    private int arcColor = DEFAULT_TEXT_COLOR;
    private int textColor;
    private final Context context;
    RectF outerOval;
    RectF arcBounds;

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);

        // Read by position: radius, stroke width and text size as dimensions, then arc, ring and
        // text colors; dimension defaults go through dpToPx.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressImageView);
        radius = (int) attributes.getDimension(0, dpToPx(16f));
        strokeWidth = (int) attributes.getDimension(1, dpToPx(2f));
        textSize = (int) attributes.getDimension(2, dpToPx(10f));
        arcColor=attributes.getColor(3, DEFAULT_TEXT_COLOR);
        ringColor = attributes.getColor(4, DEFAULT_PROGRESS_COLOR);
        textColor = attributes.getColor(5, DEFAULT_TEXT_COLOR);

        attributes.recycle();
    }

    public void setProgress(int value, int max) {
        int fractionTotal = max;
        int numerator = value;
        this.maxValue=fractionTotal;
        count= numerator;
        // Here count is the raw value and only the arc wraps: value 13 with max 10 shows 13 and a
        // 3/10 arc. A max of 0 makes the modulo throw.
        progressRemainder = numerator % fractionTotal;
        invalidate();
    }

    public void setArcAndRingColors(int arcColor,int ringColor){
        this.arcColor = arcColor;
        this.ringColor = ringColor;
        invalidate();
    }

    public void setAllColors(int arcColor,int ringColor,int textColor){
        this.arcColor = arcColor;
        this.ringColor = ringColor;
        this.textColor = textColor;
        invalidate();
    }

    public void setScaledProgress(int numerator, int fractionTotal) {
        this.maxValue=fractionTotal;
        // Counts whole laps instead: numerator 250 over 100 shows 2 with a half arc.
        count=numerator / fractionTotal;
        progressRemainder = numerator % fractionTotal;
        invalidate();
    }

    public void setPercent(int numerator) {
        setScaledProgress(numerator, 100);
    }

    protected void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // The ring stroke is centred on radius plus stroke width, so it reaches half a stroke
        // beyond that.
        int size = radius + strokeWidth;
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(centerX, centerY, size, ringPaint);

        // Both rectangles are built on the first draw from the centre at that time and reused
        // afterwards; the disc is inset by half a stroke so its edge meets the ring's inner edge.
        if (outerOval == null) {//夹核的圆形
            outerOval = new RectF(centerX - size + strokeWidth / 2, centerY - size + strokeWidth / 2,
                    centerX + size - strokeWidth / 2, centerY + size - strokeWidth / 2);
        }
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.FILL);
        canvas.drawOval(outerOval, ringPaint);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(arcColor);
        ringPaint.setStrokeWidth(strokeWidth);
        if (arcBounds == null) {//圆弧
            arcBounds = new RectF(centerX - size, centerY - size, centerX + size, centerY + size);
        }

        float sweep = (float) progressRemainder / (float) maxValue;
        sweep *= 360f;
        canvas.drawArc(arcBounds, -90f, sweep, false, ringPaint);
        ringPaint.setTextSize(textSize);
        ringPaint.setColor(textColor);
        ringPaint.setTextAlign(Paint.Align.CENTER);
        ringPaint.setStrokeWidth(dpToPx(0));
        // drawText puts the baseline at y, so lowering it by a quarter of the text size sets the
        // digits roughly on the centre.
        canvas.drawText(count + "", centerX, centerY + (textSize / 4), ringPaint);
        super.onDraw(canvas);
    }

    public int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 16dp at density 1.5 gives
        // 24.5, truncated to 24.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
