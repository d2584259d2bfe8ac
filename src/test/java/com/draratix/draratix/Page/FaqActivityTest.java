/*
 * Checks that the FAQ page loads its fixed Wi‑Fi help URL into the WebView and that the back
 * button finishes the activity.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import com.draratix.draratix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FaqActivityTest {

    @Test
    public void showsTheFaqPageAndClosesFromBack() {
        FaqActivity activity = Robolectric.setupActivity(FaqActivity.class);
        WebView web = activity.findViewById(R.id.faqdetail_web);
        // The shadow records the last URL passed to the WebView, so no network is needed.
        assertEquals("http://www.toymaker.example/webinfo/faq_wifi.html", Shadows.shadowOf(web).getLastLoadedUrl());
        activity.findViewById(R.id.back_btn).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
