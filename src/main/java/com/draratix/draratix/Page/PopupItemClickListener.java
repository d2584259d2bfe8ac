package com.draratix.draratix.Page;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.draratix.draratix.utils.CommonUtils;

class PopupItemClickListener implements AdapterView.OnItemClickListener {

    final TaskFragment fragment;
    final PopupWindow window;

    PopupItemClickListener(TaskFragment fragment, PopupWindow window) {
        this.fragment = fragment;
        this.window = window;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        if (window.isShowing()) {
            window.dismiss();
        }
        // Adapter items are cast straight to String.
        String itemTitle = (String) parent.getItemAtPosition(position);
        // filter and sort by item title
        fragment.packages = CommonUtils.filterAndSortByKeyword(fragment.packages, itemTitle, false);
        // hand the new list to the adapter and scroll back to the top
        fragment.taskAdapter.setPackages(fragment.packages);
        fragment.taskRecyclerView.scrollToPosition(0);
    }
}
