/*
 * Turns the key chosen in the age dialog into a package search on the fragment held by
 * SortClickListener.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.views.AgeFilterDialog;

class AgeSortListener implements AgeFilterDialog.AgeFilterDialogBuilder.OnAgeSelectListener {

    final SortClickListener parent;

    AgeSortListener(SortClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAgeSelected(String age) {
        // Only mAge2, mAge3 and mAge5 start a search, for "2", "3" or "5"; any other key does
        // nothing.
        switch (age) {
            case "mAge2":
                parent.fragment.searchPackages("2");
                break;
            case "mAge3":
                parent.fragment.searchPackages("3");
                break;
            case "mAge5":
                parent.fragment.searchPackages("5");
                break;
        }
    }
}
