/*
 * When the keyboard's Done action fires, passes the EditText given at construction to
 * submitPassword.
 */
package com.draratix.draratix.Page;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

class EasyLinkEditorActionListener implements TextView.OnEditorActionListener {
    private final EasyLinkActivity activity;
    private final EditText text;

    EasyLinkEditorActionListener(EasyLinkActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // Only IME_ACTION_DONE is handled, and returning true stops the default Done handling.
        // Every other action returns false, so it keeps its normal behavior.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.submitPassword(text);
            handled = true;
        }
        return handled;
    }
}
