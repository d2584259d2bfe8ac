/*
 * Turns the key reported by the age filter dialog into an age range string and passes it to
 * TaskActivity through setAgeFilter.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.views.AgeFilterDialog.AgeFilterDialogBuilder;

class AgeSelectListener implements AgeFilterDialogBuilder.OnAgeSelectListener {
    final TaskActivity activity;

    AgeSelectListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgeSelected(String age) {
        // For example "mAge3" sets "3~5". Any other key leaves the current filter unchanged,
        // including a dialog option that is not listed here.
        switch (age) {
            case "mAge2":
                activity.setAgeFilter("2~3");
                break;
            case "mAge3":
                activity.setAgeFilter("3~5");
                break;
            case "mAge5":
                activity.setAgeFilter("5~7");
                break;
            default:
                break;
        }
    }
}
