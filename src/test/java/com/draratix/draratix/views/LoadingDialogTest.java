package com.draratix.draratix.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draratix.draratix.Page.FaqActivity;
import com.draratix.draratix.R;
import com.wang.avi.AVLoadingIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showsTheRunningIndicatorAndTheCustomView() {
        FaqActivity activity = Robolectric.setupActivity(FaqActivity.class);
        TextView message = new TextView(activity);
        LoadingDialog dialog = new LoadingDialog.LoadingDialogBuilder(activity).setCustomView(message).create();
        dialog.show();

        AVLoadingIndicatorView indicator = dialog.findViewById(R.id.avi);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        assertTrue(indicator.getIndicator().isRunning());
        LinearLayout content = dialog.findViewById(R.id.content);
        assertEquals(1, content.getChildCount());
        assertSame(message, content.getChildAt(0));
    }
}
