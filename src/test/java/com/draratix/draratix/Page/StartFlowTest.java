/*
 * Checks where SplashActivity sends the user, driven by two first_pref flags, isFirstIn and
 * isWeixinLoging, and by whether Realm holds a user. Every test starts with both runtime
 * permissions granted, so the splash goes on without asking, except in the test that denies them.
 * splashGoesTo takes the splash's next started intent and waits until the splash finishes.
 * markNotFirstRun writes the flags synchronously before the next splash is built.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.draratix.draratix.R;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.CommonUtils;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

/** Splash → guide on the first run → main; later runs go to login or straight to main. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void grantPermissions() {
        // Without these grants the splash would stop at the permission request instead of routing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static Intent splashGoesTo() throws InterruptedException {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = AppFlow.nextStarted(splash);
        // The splash must end itself after starting the next screen; the assertion on the next
        // line guards that.
        AppFlow.await(splash::isFinishing);
        assertTrue(splash.isFinishing());
        return next;
    }

    private static void markNotFirstRun(boolean signedIn) {
        RuntimeEnvironment.getApplication().getSharedPreferences("first_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstIn", false).putBoolean("isWeixinLoging", signedIn).commit();
    }

    @Test
    public void firstRunShowsTheGuideThenMain() throws Exception {
        Intent next = splashGoesTo();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        View start = guide.findViewById(R.id.btn_start);
        // The start button stays hidden until the last of the guide's pages, index 3.
        assertEquals(View.INVISIBLE, start.getVisibility());
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        pager.setCurrentItem(3, false);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // the guide shows only once
        assertEquals(LoginActivity.class.getName(), splashGoesTo().getComponent().getClassName());
    }

    @Test
    public void aFreshInstallAsksThroughAndPermissionThenGoesOn() throws Exception {
        String[] asked = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Denied permissions make the splash go through PermissionActivity before routing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // AndPermission's activity opens twice: to look for a rationale to show, then to ask
        Robolectric.buildActivity(PermissionActivity.class, AppFlow.nextStarted(splash)).setup();
        Intent ask = AppFlow.nextStarted(splash);
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        // Both denied permissions are asked for in one request.
        assertEquals(asked.length, shadowOf(permissions).getLastRequestedPermission().requestedPermissions.length);
        shadowOf(permissions).getNextStartedActivity(); // the system's permission request
        // the user allows both
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // The result must carry the same requestCode as the request, or it would not match it.
        permissions.onRequestPermissionsResult(shadowOf(permissions).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Once granted, the splash continues. No prefs are written here, so it is a first run and
        // goes to the guide.
        assertEquals(GuideActivity.class.getName(), AppFlow.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesToMainAndToPairingWithoutConsole() throws Exception {
        markNotFirstRun(true);
        // The flag alone is not enough: with no Realm user the splash still opens login.
        assertEquals(LoginActivity.class.getName(), splashGoesTo().getComponent().getClassName());

        Realm realm = CommonUtils.getRealm();
        realm.beginTransaction();
        UserInfo user = new UserInfo();
        user.setUuid("wx1");
        // copyToRealmOrUpdate also works if a user with that uuid already exists.
        realm.copyToRealmOrUpdate(user);
        realm.commitTransaction();
        Intent next = splashGoesTo();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A signed-in user with no console paired is sent to main with KEY_NEED_BIND set.
        assertTrue(next.getBooleanExtra("KEY_NEED_BIND", false));

        markNotFirstRun(false);
        Intent signedOut = splashGoesTo();
        assertEquals(LoginActivity.class.getName(), signedOut.getComponent().getClassName());
        // Going to login carries no bind request, even with a Realm user present.
        assertFalse(signedOut.getBooleanExtra("KEY_NEED_BIND", false));
    }
}
