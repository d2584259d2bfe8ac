/*
 * Handles the editor action on BindingJimuActivity's password field: it hides the keyboard and,
 * when validatePassword() returns false, smooth-scrolls the view pager one page forward.
 */
package com.draratix.draratix.Page;

import android.view.KeyEvent;
import android.widget.TextView;

import com.draratix.draratix.utils.CommonUtils;

class BindingEditorActionListener implements TextView.OnEditorActionListener {
    final BindingJimuActivity activity;

    BindingEditorActionListener(BindingJimuActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 5 is IME_ACTION_NEXT
        if (actionId == 5) {
            CommonUtils.hideKeyboard(this.activity.passwordEdit);
            if (!this.activity.validatePassword()) {
                this.activity.viewPager.setSmoothScroll(true);
                this.activity.viewPager.setCurrentItem(this.activity.viewPager.getCurrentItem() + 1);
                // Returning true consumes the action; the false return below lets the default
                // editor handling run.
                return true;
            }
        }
        return false;
    }
}
