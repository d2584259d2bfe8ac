package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Stand-in for MPAndroidChart's PieChart (the library is not served): a plain View that keeps
 * the PieData it is given and draws its slices (sized by value, coloured in turn from the data
 * set, starting at the rotation angle), the hole, the entry labels and, outside the slices, the
 * values through the data's formatter. No caption, legend or centre text is drawn (the app
 * switches them off or leaves them empty), nothing spins. A tap on a slice selects it (shifted
 * out) and tells the listener; a tap elsewhere selects nothing.
 */
public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private Highlight highlight;
    private OnChartValueSelectedListener listener;

    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private boolean drawHoleEnabled = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean highlightPerTapEnabled = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the first of the given values, or nothing for null; the listener is not told. */
    public void highlightValues(Highlight[] highlights) {
        this.highlight = highlights == null || highlights.length == 0 ? null : highlights[0];
        invalidate();
    }

    /** Values are written as they are; the app asks for no percentages. */
    public void setUsePercentValues(boolean enabled) {
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        this.offsetLeft = left;
        this.offsetTop = top;
        this.offsetRight = right;
        this.offsetBottom = bottom;
    }

    /** The chart does not spin, so there is nothing to slow down. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHoleEnabled = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    /** In percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    /** In percent of the chart's radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    /** The app sets no centre text, so there is none to draw. */
    public void setDrawCenterText(boolean enabled) {
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    /** The chart does not spin by touch. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The circle the slices fill: centre x, centre y and radius. */
    private float[] circle() {
        float left = dp(offsetLeft), top = dp(offsetTop);
        float width = getWidth() - left - dp(offsetRight);
        float height = getHeight() - top - dp(offsetBottom);
        PieDataSet set = data.getDataSet();
        float radius = Math.min(width, height) / 2f - dp(set.getSelectionShift());
        // Values outside the slices need room for their lines and about three characters.
        radius = (radius - dp(data.getValueTextSize()) * 2f)
                / (1f + set.getValueLinePart1Length() + set.getValueLinePart2Length());
        radius = Math.max(0f, radius);
        return new float[]{left + width / 2f, top + height / 2f, radius};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet().getEntryCount() == 0) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float[] c = circle();
        float total = set.getYValueSum();
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = total == 0f ? 0f : entry.getValue() / total * 360f;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float shift = isSelected(i) ? dp(set.getSelectionShift()) : 0f;
            float cx = c[0] + (float) Math.cos(mid) * shift, cy = c[1] + (float) Math.sin(mid) * shift;
            oval.set(cx - c[2], cy - c[2], cx + c[2], cy + c[2]);
            paint.setColor(set.getColor(i));
            // Slice space is taken as degrees of arc, capped at the slice's own sweep: a value of
            // 2 shrinks each slice by 2°. MPAndroidChart reads setSliceSpace as a gap width in dp.
            float space = set.getEntryCount() > 1 ? Math.min(set.getSliceSpace(), sweep) : 0f;
            canvas.drawArc(oval, angle + space / 2f, sweep - space, true, paint);
            angle += sweep;
        }
        if (drawHoleEnabled) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(c[0], c[1], c[2] * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(c[0], c[1], c[2] * holeRadius / 100f, paint);
        }
        drawTexts(canvas, set, c, total);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, float[] c, float total) {
        float inner = drawHoleEnabled ? c[2] * holeRadius / 100f : 0f;
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = total == 0f ? 0f : entry.getValue() / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            float labelRadius = (inner + c[2]) / 2f;
            if (drawEntryLabels && entry.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                paint.setTypeface(null);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(entry.getLabel(), c[0] + cos * labelRadius, c[1] + sin * labelRadius, paint);
            }
            String text = data.getValueFormatter().getFormattedValue(entry.getValue(), entry, 0);
            // A line leaves the slice at part1-offset percent of the radius, runs part1 out of the
            // circle, then part2 sideways to the value.
            float start = c[2] * set.getValueLinePart1OffsetPercentage() / 100f;
            float bend = c[2] * (1f + set.getValueLinePart1Length());
            float end = c[2] * set.getValueLinePart2Length() * (cos >= 0 ? 1f : -1f);
            float bx = c[0] + cos * bend, by = c[1] + sin * bend;
            // Value lines take the slice's colour. MPAndroidChart draws them in the data set's
            // value line colour, which is black unless set.
            paint.setColor(set.getColor(i));
            canvas.drawLine(c[0] + cos * start, c[1] + sin * start, bx, by, paint);
            canvas.drawLine(bx, by, bx + end, by, paint);
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(dp(data.getValueTextSize()));
            paint.setTypeface(data.getValueTypeface());
            paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(text, bx + end, by, paint);
            angle += sweep;
        }
    }

    private boolean isSelected(int index) {
        return highlight != null && (int) highlight.getX() == index;
    }

    /** The index of the slice at (x, y), or -1 when the point is on no slice. */
    private int indexAt(float x, float y) {
        PieDataSet set = data.getDataSet();
        float[] c = circle();
        double distance = Math.hypot(x - c[0], y - c[1]);
        if (distance > c[2] || (drawHoleEnabled && distance < c[2] * holeRadius / 100f)) {
            return -1;
        }
        double touch = Math.toDegrees(Math.atan2(y - c[1], x - c[0]));
        double from = ((touch - rotationAngle) % 360 + 360) % 360;
        float total = set.getYValueSum(), angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += total == 0f ? 0f : set.getEntryForIndex(i).getValue() / total * 360f;
            if (from < angle) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTapEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = indexAt(event.getX(), event.getY());
            // A tap on the selected slice, or off the slices, clears the selection.
            if (index < 0 || isSelected(index)) {
                highlight = null;
                if (listener != null) {
                    listener.onNothingSelected();
                }
            } else {
                highlight = new Highlight(index, 0);
                if (listener != null) {
                    listener.onValueSelected(data.getDataSet().getEntryForIndex(index), highlight);
                }
            }
            invalidate();
        }
        return true;
    }
}
