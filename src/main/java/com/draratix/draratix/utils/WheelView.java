/*
 * Draws every item of data centred horizontally, each shifted from the middle by its distance from
 * selected times itemHeight plus the drag offset offsetY. onTouchEvent moves offsetY with the
 * finger and steps selected each time the offset passes a whole item, firing onSelecting. On lift
 * it rounds to the nearest item, zeroes offsetY and fires onSelected. setData and setDefault
 * change the list and selection from code without calling the listener.
 */
package com.draratix.draratix.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A vertical picker wheel: the selected text sits in the middle, with neighbours above and below.
 * Dragging moves the list; on release it settles on the nearest item and reports it.
 */
public class WheelView extends View {
    /**
     * Sets only the default height of five rows; drawing shows whatever rows fit the measured
     * height.
     */
    private static final int VISIBLE_ITEMS = 5;

    private ArrayList<String> data = new ArrayList<>();
    /**
     * Index into data of the centred item; it stays 0 while data is empty.
     */
    private int selected;
    /**
     * Pixel shift of the list from rest, positive downwards. At the first or last item it can
     * exceed one item height, because the step loops stop there.
     */
    private float offsetY;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelected(int position, String text);

        void onSelecting(int position, String text);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
        // Pulls selected back onto the new list: a 3-item list with selected at 7 moves to 2, and
        // an empty one to 0.
        if (selected >= data.size()) {
            selected = Math.max(0, data.size() - 1);
        }
        invalidate();
    }

    public void setDefault(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offsetY = 0;
            invalidate();
        }
    }

    public String getSelectedText() {
        return data.isEmpty() ? "" : data.get(selected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the wanted height is 5 × 80 = 400 px; resolveSize caps it under AT_MOST and
        // gives way to an EXACTLY spec.
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the drag, and returning true keeps the
                // rest of the gesture coming here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                // Moving a whole item height down selects the previous item, up the next one.
                while (offsetY >= itemHeight && selected > 0) {
                    offsetY -= itemHeight;
                    selected--;
                }
                while (offsetY <= -itemHeight && selected < data.size() - 1) {
                    offsetY += itemHeight;
                    selected++;
                }
                if (onSelectListener != null && !data.isEmpty()) {
                    onSelectListener.onSelecting(selected, data.get(selected));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Half an item is the cut-off. At itemHeight 80 px, an offset of 50 moves to the
                // previous item while 30 stays put. Only one step is taken, and then the offset is
                // dropped.
                if (offsetY > itemHeight / 2 && selected > 0) {
                    selected--;
                } else if (offsetY < -itemHeight / 2 && selected < data.size() - 1) {
                    selected++;
                }
                offsetY = 0;
                invalidate();
                if (onSelectListener != null && !data.isEmpty()) {
                    onSelectListener.onSelected(selected, data.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - selected) * itemHeight + offsetY;
            // The one-item margin still draws rows that are partly in view.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            // drawText takes a baseline, so subtracting the mean of descent and ascent puts the
            // text's vertical middle on y.
            canvas.drawText(data.get(i), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
