/*
 * Handles taps on a sort option row by reading the text of its first child. The age option opens
 * the age dialog, whose choice AgeSortListener turns into a search. Any other title re-sorts the
 * fragment's packages by that keyword and refreshes the list.
 */
package com.draratix.draratix.Page;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.AgeFilterDialog;

class SortClickListener implements View.OnClickListener {

    final TaskFragment fragment;

    SortClickListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tapped view must be a ViewGroup whose first child is a TextView, or these casts
        // throw.
        ViewGroup item = (ViewGroup) v;
        TextView itemTitle = ((TextView) item.getChildAt(0));
        String title = itemTitle.getText().toString().trim();
        if (title.equals("年龄排序")) {
            AgeFilterDialog.AgeFilterDialogBuilder builder = new AgeFilterDialog.AgeFilterDialogBuilder(fragment.getActivity());
            builder.create().setCancelable(true);
            builder.setListener(new AgeSortListener(this));
            builder.create().show();
        } else {
            // The title, with surrounding spaces trimmed, is used as the keyword for the sort.
            fragment.packages = CommonUtils.filterAndSortByKeyword(fragment.packages, title, false);
            fragment.taskAdapter.setPackages(fragment.packages);
            // scroll to the top of the list after setting new data
            fragment.taskRecyclerView.scrollToPosition(0);
        }
    }
}
