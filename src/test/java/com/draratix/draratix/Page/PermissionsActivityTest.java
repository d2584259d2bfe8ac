/*
 * Checks PermissionsActivity for one location permission. start() launches it from a plain
 * Activity through startPermissionRequest, with request code 7 and a label, and builds it from the
 * intent that caller recorded. A permission already granted finishes it at once with
 * RESULT_GRANTED. A denial shows a dialog whose positive button opens the app's details settings
 * and whose negative button finishes it with RESULT_DENIED.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {

    private static final String LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    private PermissionsActivity start() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        PermissionsActivity.startPermissionRequest(caller, 7, "定位", LOCATION);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
    }

    @Test
    public void grantedPermissionReturnsAtOnce() {
        // The permission is granted before start(), so it is already in place while the activity
        // is being set up.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        PermissionsActivity activity = start();
        assertTrue(activity.isFinishing());
        assertEquals(PermissionsActivity.RESULT_GRANTED, shadowOf(activity).getResultCode());
    }

    @Test
    public void deniedPermissionOffersSettingsOrExit() {
        PermissionsActivity activity = start();
        assertEquals(LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity).getNextStartedActivity(); // the system's permission request
        // The denial is delivered by calling onRequestPermissionsResult directly with request code
        // 0, and that call brings up the dialog read next.
        activity.onRequestPermissionsResult(0, new String[]{LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
        // The same dialog object is used for the negative button; finishing and RESULT_DENIED are
        // checked only after that press.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(PermissionsActivity.RESULT_DENIED, shadowOf(activity).getResultCode());
    }
}
