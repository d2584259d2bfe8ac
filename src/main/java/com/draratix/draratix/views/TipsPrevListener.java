package com.draratix.draratix.views;

import android.view.View;

class TipsPrevListener implements View.OnClickListener {
    final TipsDialog.Builder builder;

    TipsPrevListener(TipsDialog.Builder builder){
        this.builder = builder;
    }

    /**
     * Decrements first and then shows; an index that drops below 0 after decrementing wraps to
     * titles.length - 1.
     */
    @Override
    public void onClick(View v) {
        builder.index--;
        if (builder.index < 0) {
            builder.index = builder.titles.length - 1;
        }
        builder.titleView.setText(builder.titles[builder.index]);
        builder.titleNameView.setText(builder.titleNames[builder.index]);

    }

}
