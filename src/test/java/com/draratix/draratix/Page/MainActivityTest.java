/*
 * Checks MainActivity and its home fragment against a local backend and console service. Each test
 * starts from a Realm holding user wx1 with 12 stars and one WifiDevice with id D1. The home-tab
 * tests host MainFragmentNew in a bare FragmentActivity, so only that fragment's views and
 * EventBus subscriptions take part. The remaining test starts the full MainActivity, waits for its
 * background fetches to land in Realm, then checks tab switching.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.draratix.backend.BackendServer;
import com.draratix.draratix.R;
import com.draratix.draratix.event.StarChangeEvent;
import com.draratix.draratix.event.TitleEvent;
import com.draratix.draratix.model.DraratixInfo;
import com.draratix.draratix.model.GiftBean;
import com.draratix.draratix.model.NewPackageID;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.model.UserLockInfo;
import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

/** The main screen: its tabs, the home tab's stars and character, and its background work. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer backend;

    @Before
    public void signedIn() throws Exception {
        backend = AppFlow.startBackend();
        AppFlow.serveConsoleService();
        Realm realm = CommonUtils.getRealm();
        realm.beginTransaction();
        UserInfo user = new UserInfo();
        user.setUuid("wx1");
        user.setStar(12);
        // copyToRealmOrUpdate keys on the uuid, so setup leaves a single wx1 row even if one was
        // already stored; CommonUtils.getCurrentUser() later returns it.
        realm.copyToRealmOrUpdate(user);
        WifiDevice device = new WifiDevice("AA:BB", "127.0.0.1", 1);
        device.setDraratixId("D1");
        realm.copyToRealm(device);
        realm.commitTransaction();
    }

    @After
    public void stop() {
        AppFlow.stopBackend(backend);
    }

    @Test
    public void homeTabShowsTheStoredStarsAndCharacter() {
        Realm realm = CommonUtils.getRealm();
        realm.beginTransaction();
        GiftBean gift = realm.createObject(GiftBean.class);
        // The gift is filled and linked inside the write transaction because Realm objects can
        // only be changed there; the test relies only on the resulting
        // getGiftStatus().characterId.
        gift.setData(1, 5, 2, 0, 3);
        CommonUtils.getCurrentUser().setGiftBean(gift);
        realm.commitTransaction();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its views can be found right after
        // this line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragmentNew()).commitNow();

        assertEquals("12", ((TextView) host.findViewById(R.id.tvStar)).getText().toString());
        ImageView flag = host.findViewById(R.id.ivFlag);
        // The flag image must be created from exactly the drawable resource that the gift status
        // names as its characterId.
        assertEquals(gift.getGiftStatus().characterId, shadowOf(flag.getDrawable()).getCreatedFromResId());
        // A StarChangeEvent carrying 30 must both change the shown count from 12 to 30 and be
        // written to the stored user, as the two checks below require.
        EventBus.getDefault().post(new StarChangeEvent(30, 0));
        assertEquals("30", ((TextView) host.findViewById(R.id.tvStar)).getText().toString());
        assertEquals(30, CommonUtils.getCurrentUser().getStar());
    }

    @Test
    public void talentFromTheBackendGivesTheUserACharacterAndTabsSwitch() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The talent fetch finishes off the main thread, so the test polls until the current user
        // has a gift bean before reading it.
        AppFlow.await(() -> CommonUtils.getCurrentUser().getGiftBean() != null);
        assertNotNull(CommonUtils.getCurrentUser().getGiftBean());
        assertNotNull(CommonUtils.getRealm().where(DraratixInfo.class).findFirst());

        // the new-package promo is remembered, and the package change purges the cached catalogue once
        AppFlow.await(() -> CommonUtils.getRealm().where(NewPackageID.class).findFirst() != null);
        assertTrue(CommonUtils.getRealm().where(NewPackageID.class).findFirst().getNewID().startsWith("6_"));
        // firstPrefs is read directly, and the stored version under
        // PACKAGE_CHANGED_VERSION_CODE_KEY must equal 3 once the purge has run, not the default 0.
        assertEquals(3, main.firstPrefs.getInt(MainActivity.PACKAGE_CHANGED_VERSION_CODE_KEY, 0));

        main.findViewById(R.id.nav_parents).performClick();
        // Runs the tab click's fragment transaction now, so the hidden states read below are
        // current.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName()).isHidden());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag(ParentsFragment.class.getName()).isHidden());
    }

    @Test
    public void lockInfoGoesToTheBackendOnTitleEventAndTheLocalCopyIsDropped() throws Exception {
        // The 68-byte lock blob carries the ASCII name pkg1 in its first four bytes, zeros after
        // it, and the value 5 at offset 16. The backend is expected to store this as locks.pkg1 =
        // 5.
        byte[] lock = new byte[68];
        System.arraycopy("pkg1".getBytes(), 0, lock, 0, 4);
        lock[16] = 5;
        Realm realm = CommonUtils.getRealm();
        realm.beginTransaction();
        UserLockInfo info = new UserLockInfo();
        info.setUserId("wx1");
        info.setLockData(lock);
        realm.insertOrUpdate(info);
        realm.commitTransaction();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragmentNew()).commitNow();

        // Posting a TitleEvent starts the upload. The local UserLockInfo row disappearing is what
        // marks it as done, so the test waits for that before reading backend state.
        EventBus.getDefault().post(new TitleEvent());
        AppFlow.await(() -> CommonUtils.getRealm().where(UserLockInfo.class).findFirst() == null);
        assertEquals(5, backend.state().getAsJsonObject("users").getAsJsonObject("wx1")
                .getAsJsonObject("locks").get("pkg1").getAsInt());
    }
}
