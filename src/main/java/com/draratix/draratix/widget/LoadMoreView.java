/*
 * A footer view that only inflates the view_loadmore layout into itself on construction; it holds
 * no state and adds no behaviour of its own.
 */
package com.draratix.draratix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.draratix.draratix.R;

public class LoadMoreView extends RelativeLayout {

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.view_loadmore, this);
    }

}
