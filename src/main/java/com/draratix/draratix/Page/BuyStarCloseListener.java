/*
 * Close button on the star purchase page; a click simply finishes BuyStarActivity.
 */
package com.draratix.draratix.Page;

import android.view.View;

class BuyStarCloseListener implements View.OnClickListener {
    private final BuyStarActivity activity;
    BuyStarCloseListener(BuyStarActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
