/*
 * Stores the spinner choice on AntiAddictActivity. Position 0 only resets selectedPosition and
 * leaves selectedValue as it was, so selectedValue means something only while selectedPosition is
 * nonzero.
 */
package com.draratix.draratix.Page;

import com.jaredrummler.materialspinner.MaterialSpinner;

class SpinnerSelectionListener implements MaterialSpinner.OnItemSelectedListener<String> {
    final AntiAddictActivity activity;

    SpinnerSelectionListener(AntiAddictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
        if (position == 0) {
            activity.selectedPosition = 0;
        } else {
            activity.selectedValue = item;
            activity.selectedPosition = position;
        }
    }
}
