/*
 * Grid that measures to its full content height and draws its selected child last so it shows
 * above its neighbours.
 */
package com.draratix.draratix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 主界面GridView
 */
public class ModuleGrid extends GridView {
	private int lastSelectedOffset = 0;
	
	public ModuleGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An AT_MOST height this large lets the grid take the height of all its rows, for use
		// inside a scrolling parent.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
	}
	
	@Override
	protected void setChildrenDrawingOrderEnabled(boolean enabled) {
		super.setChildrenDrawingOrderEnabled(enabled);
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		// 获取当前选中的Position距离对第一个可见Position的偏移量
		lastSelectedOffset = this.getSelectedItemPosition()
				- this.getFirstVisiblePosition();

		// 当前选定视图索引和最后一个视图索引调换
		if (lastSelectedOffset >= 0) {
			// The selected index swaps with the last: with 5 children and offset 2, step 4 returns
			// 2 and step 2 returns 4. Offsets past the end clamp to it; a negative offset keeps
			// normal order.
			if (i == childCount - 1) {
				if (lastSelectedOffset > i) {
					lastSelectedOffset = i;
				}
				return lastSelectedOffset;

				// 如果不是最后一个，即偏移量刚好是当前项
			} else if (i == lastSelectedOffset) {
				// 最后一个视图和选定的视图绘制顺序对调
				return childCount - 1;
			}
		}
		return i;
	}
	
	
}
