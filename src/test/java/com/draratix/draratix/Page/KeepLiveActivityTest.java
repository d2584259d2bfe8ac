/*
 * Drives OnePixelReceiver by hand with a screen-off and then a screen-on broadcast. The test
 * checks that the first broadcast starts KeepLiveActivity with a window one pixel wide and that
 * the second finishes that same instance, so the activity must be built from the captured intent
 * before screen-on is sent.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.draratix.draratix.receiver.OnePixelReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeepLiveActivityTest {

    @Test
    public void screenOffOpensTheOnePixelScreenAndScreenOnClosesIt() {
        Application app = RuntimeEnvironment.getApplication();
        OnePixelReceiver receiver = new OnePixelReceiver();
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        // The receiver is given the application as its context, so the started intent is read from
        // the application's shadow rather than from an activity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(KeepLiveActivity.class.getName(), started.getComponent().getClassName());

        KeepLiveActivity activity = Robolectric.buildActivity(KeepLiveActivity.class, started).setup().get();
        assertEquals(1, activity.getWindow().getAttributes().width);
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        // Queued main-looper work is run before isFinishing is read, so screen-on handling that
        // was posted rather than run inline is still seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
