/*
 * Tests the profile tab by hosting ParentsFragment in a bare FragmentActivity. Realm holds user
 * wx1 with nickname Dad and baby Tom, one WifiDevice and one DownloadedGame, and a local backend
 * answers the version check. Confirmation flows go through clickAndConfirm, and link buttons are
 * checked through the intents the host records.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.draratix.backend.BackendServer;
import com.draratix.draratix.R;
import com.draratix.draratix.model.DownloadedGame;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.utils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

/** The profile tab: profile, unbind, cache, version check and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class ParentsFragmentTest {
    private BackendServer backend;
    private FragmentActivity host;

    @Before
    public void signedInWithConsole() throws Exception {
        backend = AppFlow.startBackend();
        Realm realm = CommonUtils.getRealm();
        realm.beginTransaction();
        UserInfo user = new UserInfo();
        user.setUuid("wx1");
        user.setNickname("Dad");
        user.setBabyName("Tom");
        realm.copyToRealmOrUpdate(user);
        realm.copyToRealm(new WifiDevice("AA:BB", "127.0.0.1", 1));
        // The DownloadedGame row gives the cache-wipe test something to delete.
        realm.copyToRealmOrUpdate(new DownloadedGame("pkg", "1.0", 1, 7L));
        realm.commitTransaction();
        host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment before any test runs, so its views can be read straight
        // away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ParentsFragment()).commitNow();
    }

    @After
    public void stop() {
        AppFlow.stopBackend(backend);
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /**
     * Presses the view, takes ShadowDialog.getLatestDialog() as an AlertDialog and accepts it,
     * then drains the main looper so work posted by the positive button runs. The cast fails if
     * the click showed no dialog or a different type.
     */
    private AlertDialog clickAndConfirm(int id) {
        host.findViewById(id).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void unbindForgetsTheConsoleButKeepsTheAccount() throws Exception {
        clickAndConfirm(R.id.unbind);
        // The WifiDevice is removed asynchronously, so the test polls. The user row stays and no
        // screen is started, so unbinding does not sign the user out.
        AppFlow.await(() -> CommonUtils.getRealm().where(WifiDevice.class).findFirst() == null);
        assertNull(CommonUtils.getRealm().where(WifiDevice.class).findFirst());
        assertNotNull(CommonUtils.getCurrentUser());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void clearsTheCacheAndChecksTheVersionWithTheBackend() throws Exception {
        clickAndConfirm(R.id.wipecache_ly);
        // The count is checked without polling, so the wipe must be complete once clickAndConfirm
        // has drained the looper.
        assertEquals(0, CommonUtils.getRealm().where(DownloadedGame.class).findAll().size());

        host.findViewById(R.id.check_update).performClick();
        // The version answer arrives asynchronously; polling waits until the newest dialog is a
        // showing AlertDialog before its button text is read.
        AppFlow.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // the stand-in's app version is newer than the installed one
        assertEquals("立即下载", update.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void showsTheProfileAndOpensEachLinkedScreen() {
        assertEquals("Dad", text(R.id.user_name));
        assertEquals("Tom", text(R.id.tvBaby));
        // ids and screens are parallel arrays, and clicking ids[i] must start screens[i]. Each
        // getNextStartedActivity call consumes one intent, so every click's intent is read before
        // the next click.
        int[] ids = {R.id.about_us, R.id.user_manual, R.id.faq, R.id.prevent, R.id.ll_record, R.id.civBaby};
        Class<?>[] screens = {aboutMeActivity.class, DraraTixIntroActivity.class, FaqActivity.class,
                AntiAddictActivity.class, RecordActivity.class, AddInformationActivity.class};
        for (int i = 0; i < ids.length; i++) {
            host.findViewById(ids[i]).performClick();
            android.content.Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i == 0) { // About shows the manifest's version
                aboutMeActivity about = Robolectric.buildActivity(aboutMeActivity.class, next).setup().get();
                assertEquals("小睦 V1.0", ((TextView) about.findViewById(R.id.version_name)).getText().toString());
            }
        }
    }
}
