/*
 * Click handler for the pay button on BuyStarActivity.
 */
package com.draratix.draratix.Page;

import android.view.View;

class BuyStarPayClickListener implements View.OnClickListener {
    private final BuyStarActivity activity;
    BuyStarPayClickListener(BuyStarActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // All payment work is in BuyStarActivity.requestWxPay.
        activity.requestWxPay();
    }
}
