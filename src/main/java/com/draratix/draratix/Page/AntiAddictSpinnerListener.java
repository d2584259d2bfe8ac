/*
 * Copies the spinner choice into the activity's selectedIndex and selectedText fields, which the
 * activity reads later.
 */
package com.draratix.draratix.Page;

import com.jaredrummler.materialspinner.MaterialSpinner;

class AntiAddictSpinnerListener implements MaterialSpinner.OnItemSelectedListener<String> {

    final AntiAddictActivity activity;

    AntiAddictSpinnerListener(AntiAddictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
        // Position 0 resets the index to 0 but leaves selectedText as it was.
        if (position == 0) {
            activity.selectedIndex = 0;
            return;
        }
        activity.selectedText = item;
        activity.selectedIndex = position;
    }
}
