package com.gigamole.navigationtabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for NavigationTabStrip (the library is not served): a row of titles, the selected one
 * in the active colour with a strip (a line) under it. A tap on a title selects that tab and
 * turns the ViewPager to it; turning the pager selects the tab.
 */
public class NavigationTabStrip extends View implements ViewPager.OnPageChangeListener {

    public enum StripType { LINE }

    public enum StripGravity { BOTTOM }

    public interface OnTabStripSelectedIndexListener {
        void onStartTabSelected(String title, int index);

        void onEndTabSelected(String title, int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] titles = new String[0];
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private OnTabStripSelectedIndexListener onTabStripSelectedIndexListener;
    private int index;
    private float titleSize;
    private float stripWeight;
    private Typeface typeface;
    private float cornersRadius;
    private int animationDuration;
    private int inactiveColor = Color.GRAY;
    private int activeColor = Color.BLACK;

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        // Layout attributes are not read here, so titles, colours and sizes come only from the
        // setters; NavigationTabStrip itself also takes them from XML.
        super(context, attrs);
    }

    public void setTitles(String... titles) {
        this.titles = titles;
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        index = viewPager.getCurrentItem();
        invalidate();
    }

    /** Selects the tab: tells the listener, turns the pager, then tells the listener again. */
    public void setTabIndex(int tab) {
        if (tab < 0 || tab >= titles.length) {
            return;
        }
        if (onTabStripSelectedIndexListener != null) {
            onTabStripSelectedIndexListener.onStartTabSelected(titles[tab], tab);
        }
        index = tab;
        if (viewPager != null && viewPager.getCurrentItem() != tab) {
            viewPager.setCurrentItem(tab, animationDuration > 0);
        }
        invalidate();
        if (onTabStripSelectedIndexListener != null) {
            onTabStripSelectedIndexListener.onEndTabSelected(titles[tab], tab);
        }
    }

    public void setTitleSize(float size) {
        this.titleSize = size;
        invalidate();
    }

    public void setStripWeight(float weight) {
        this.stripWeight = weight;
        invalidate();
    }

    /** How far the strip's ends lag while moving; the stand-in moves it at once. */
    public void setStripFactor(float factor) {
    }

    /** The strip is a line, the only type the app asks for. */
    public void setStripType(StripType type) {
    }

    /** The strip is at the bottom, the only place the app asks for. */
    public void setStripGravity(StripGravity gravity) {
    }

    /** A font from the app's assets. */
    public void setTypeface(String path) {
        this.typeface = Typeface.createFromAsset(getContext().getAssets(), path);
        invalidate();
    }

    public void setCornersRadius(float radius) {
        this.cornersRadius = radius;
        invalidate();
    }

    public void setAnimationDuration(int duration) {
        // Here a non-zero duration only makes the pager scroll smoothly in setTabIndex.
        // NavigationTabStrip animates the strip over this time, while this stub redraws at once.
        this.animationDuration = duration;
    }

    public void setInactiveColor(int color) {
        this.inactiveColor = color;
        invalidate();
    }

    public void setActiveColor(int color) {
        this.activeColor = color;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public void setOnTabStripSelectedIndexListener(OnTabStripSelectedIndexListener listener) {
        this.onTabStripSelectedIndexListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrapped, the strip is one row high.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (titles.length == 0) {
            return;
        }
        float tabWidth = getWidth() / (float) titles.length;
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(titleSize > 0 ? titleSize : 14 * getResources().getDisplayMetrics().density);
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < titles.length; i++) {
            paint.setColor(i == index ? activeColor : inactiveColor);
            canvas.drawText(titles[i], tabWidth * i + tabWidth / 2f, baseline, paint);
        }
        paint.setColor(activeColor);
        float weight = Math.max(stripWeight, 1f);
        float top = getHeight() - weight;
        canvas.drawRoundRect(tabWidth * index, top, tabWidth * (index + 1), top + weight,
                cornersRadius, cornersRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && titles.length > 0) {
            setTabIndex((int) (event.getX() / (getWidth() / (float) titles.length)));
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This only forwards the call, so the strip moves only when onPageSelected fires.
        // NavigationTabStrip moves its strip along with the swipe offset.
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        index = position;
        invalidate();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
