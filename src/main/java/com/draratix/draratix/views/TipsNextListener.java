/*
 * Forward step for the tips dialog: shows the entry at the builder's index, then advances the
 * index, wrapping to 0 after the last entry.
 */
package com.draratix.draratix.views;

import android.view.View;

class TipsNextListener implements View.OnClickListener {
    final TipsDialog.Builder builder;

    TipsNextListener(TipsDialog.Builder builder){
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        builder.titleView.setText(builder.titles[builder.index]);
        builder.titleNameView.setText(builder.titleNames[builder.index]);
        builder.index++;
        // With three titles and index 2, entry 2 is shown, the index becomes 3 and wraps to 0.
        if (builder.index == builder.titles.length) {
            builder.index = 0;
        }
    }

}
