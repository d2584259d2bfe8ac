/*
 * Debounced click handler for the finish button of the screenshot share screen; it calls
 * setFinshBtn. The stored binding reference is not read.
 */
package com.draratix.draratix.Page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareFinishClickListener extends DebouncingOnClickListener {
    final ShareScreenShotsActivity_ViewBinding binding;
    final ShareScreenShotsActivity activity;

    ShareFinishClickListener(ShareScreenShotsActivity_ViewBinding binding, ShareScreenShotsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setFinshBtn();
    }
}
