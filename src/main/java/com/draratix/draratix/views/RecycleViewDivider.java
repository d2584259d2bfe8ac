/*
 * Draws RecyclerView item dividers with a drawable, a solid painted color, or both. Every
 * constructor passes through the two-argument one, which checks the orientation and loads the
 * theme's listDivider drawable. The other constructors then replace that drawable, add a Paint, or
 * change only the thickness.
 */
package com.draratix.draratix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private int mOrientation;
    private Drawable mDivider;
    private Paint mPaint;
    /**
     * Divider thickness in pixels. It is 2 unless a constructor sets it, and it serves both as the
     * reserved offset and as the drawn line size.
     */
    private int mDividerHeight = 2;

    /**
     * @param orientation  列表方向
     */
    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        // Replaces the theme divider with the given drawable and takes its intrinsic height as the
        // thickness. A drawable with no intrinsic height reports -1, which then becomes the offset
        // and size.
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context,drawableId);
        mDividerHeight = mDivider.getIntrinsicHeight();

    }

    /**
     * @param orientation  列表的方向
     * @param dividerHeight  分割线尺寸
     * @param dividerColor  分割线颜色
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight ,int dividerColor) {
        // Keeps the theme drawable and adds a filled paint, so when the theme has a listDivider
        // both are drawn in the same rectangle, with the paint on top.
        this(context,orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }


    /**
     * Keeps the theme drawable, with a caller-chosen thickness and no paint.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight,boolean flag) {
        this(context,orientation);
        mDividerHeight = dividerHeight;
    }

    public RecycleViewDivider(Context context, int orientation) {
        // Only LinearLayoutManager.VERTICAL and HORIZONTAL are accepted; anything else throws.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;


            final TypedArray ta = context.obtainStyledAttributes(ATTRS);
            mDivider = ta.getDrawable(0);
            ta.recycle();

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets mDividerHeight of space below it and nothing on the other sides, in
        // either orientation.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // VERTICAL draws lines under each child; HORIZONTAL draws bars to the right of each child.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c,parent);
        } else {
            drawVertical(c,parent);
        }
    }

    /**
     * Draws the lines of a vertical list, each spanning the parent's width inside its padding and
     * starting just below the child's bottom margin. For example, a child ending at y 300 with
     * bottomMargin 4 and thickness 2 gets a line from 304 to 306.
     */
    private void drawHorizontal(Canvas c ,RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            if(mDivider != null){
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if(mPaint != null){
                c.drawRect(left, top, right, bottom, mPaint);
            }

        }
    }

    /**
     * Draws the bars of a horizontal list, each spanning the parent's height inside its padding
     * and starting right after the child's right margin.
     */
    private void drawVertical(Canvas c ,RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null){
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null){
                c.drawRect(left, top, right, bottom, mPaint);
            }

        }
    }
}
