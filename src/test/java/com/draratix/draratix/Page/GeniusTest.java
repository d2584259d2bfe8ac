/*
 * Runs the progress screens against a local BackendServer and ConsoleServer, with a user and a
 * Wi‑Fi device seeded in Realm. Each test starts from this fresh, offline-safe state. playAndSync
 * saves console records, lets MainActivity upload them and waits for the talent details. The
 * chart, medal, constellation, feedback and logout tests then read those results back through the
 * UI, Realm and the backend's JSON state. Every activity goes through start so tearDown can
 * destroy it, and the servers stop last. The final test checks CommonUtils' score buckets
 * directly.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertEquals;
import static com.draratix.draratix.Page.AppFlow.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import cn.finalteam.okhttpfinal.HttpRequest;

import com.draratix.backend.BackendServer;
import com.draratix.console.ConsoleServer;
import com.draratix.draratix.R;
import com.draratix.draratix.bluetooth.XMBlueToothService;
import com.draratix.draratix.event.UploadRecordsEvent;
import com.draratix.draratix.model.GiftDetail;
import com.draratix.draratix.model.MainPagePetInfo;
import com.draratix.draratix.model.Record;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.model.WifiDevice;
import com.draratix.draratix.socket.WifiSockClient;
import com.draratix.draratix.utils.CommonUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * The child's progress screens from a logged-in user whose console played games: baby genius
 * charts, medals, constellation and feedback; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class GeniusTest {
    /**
     * The same user id is written into Realm, onto every record, and looked up in the backend
     * state.
     */
    private static final String UID = "g1";
    /**
     * Stored on the device and on each saved record, so uploads and queries match this console.
     */
    private static final String DRX = "445258303030303030303032";
    private BackendServer backend;
    private ConsoleServer console;
    private XMBlueToothService service;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, and the property below points HTTP requests at it.
        backend = new BackendServer().start(0);
        System.setProperty(HttpRequest.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        console = new ConsoleServer("DRX000000002", "AA:BB:CC:00:00:02");
        console.start(0, 0, false);
        app = RuntimeEnvironment.getApplication();
        // Granted up front so activities that check storage or location permissions proceed
        // instead of prompting.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        // Reports an active, connected Wi‑Fi network, so code that checks connectivity goes on to
        // the network calls.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Sticky events persist on the default bus across tests, so they are cleared before any
        // activity subscribes.
        EventBus.getDefault().removeAllStickyEvents();
        Realm realm = CommonUtils.getRealm();
        realm.beginTransaction();
        UserInfo user = new UserInfo();
        user.setUuid(UID);
        realm.copyToRealm(user);
        // Links the device to the console's local address and port, so the app's session connects
        // to this ConsoleServer.
        WifiDevice device = new WifiDevice("AA:BB:CC:00:00:02", "127.0.0.1", console.getPort());
        device.setDraratixId(DRX);
        realm.copyToRealm(device);
        realm.commitTransaction();
        service = Robolectric.buildService(XMBlueToothService.class).create().get();
        // Any bindService to XMBlueToothService from an activity now gets this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XMBlueToothService.class), service.onBind(null));
    }

    /** Activities started here, destroyed after the test so that none stays subscribed to the event bus. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();

    /**
     * Only the first intent is used, and only when given; every controller is recorded for
     * tearDown.
     */
    private <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> start(Class<T> type, android.content.Intent... intent) {
        org.robolectric.android.controller.ActivityController<T> c = intent.length == 0 ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent[0]);
        started.add(c);
        return c;
    }

    @After
    public void tearDown() {
        // Activities are paused, stopped and destroyed so their event-bus subscriptions end before
        // the next test.
        for (org.robolectric.android.controller.ActivityController<?> c : started) c.pause().stop().destroy();
        WifiSockClient.getInstance().closeSocket();
        console.stop();
        backend.stop();
        // Cleared so later tests do not send HTTP requests to a stopped server.
        System.clearProperty(HttpRequest.BACKEND_PROPERTY);
    }

    /** A 32-byte console record: LE seconds, 16-byte package id, type, game id, data. */
    static byte[] record(long seconds, String pkg, int type, int gid, int... data) {
        // Byte layout: 0–3 seconds, 4–19 package id, 20 type, 21 game id, data from 22. For
        // example, record(t,"SEAWORLD",2,1,10,0) has "SEAWORLD" followed by eight zero bytes, then
        // 2, 1, 10, 0, and zeros to byte 31.
        ByteBuffer b = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        // Only the low 32 bits of the seconds are kept.
        b.putInt((int) seconds);
        // copyOf pads a short id with zero bytes and cuts a long one to 16.
        b.put(java.util.Arrays.copyOf(pkg.getBytes(StandardCharsets.US_ASCII), 16));
        b.put((byte) type).put((byte) gid);
        // With 22 header bytes, at most ten data bytes fit; more would overflow the 32-byte
        // buffer.
        for (int d : data) b.put((byte) d);
        return b.array();
    }

    /** Saves records as the console link does, then MainActivity uploads them and saves the talents. */
    private void playAndSync() throws Exception {
        // Current epoch seconds shifted eight hours (28800 s) ahead, the same timestamp the medals
        // test builds.
        long now = System.currentTimeMillis() / 1000 + 8 * 3600;
        // Game 1 is played twice and game 2 once, a minute apart, which gives the skill counts
        // asserted in the chart test.
        save(record(now, "SEAWORLD", 2, 1, 10, 0), record(now + 60, "SEAWORLD", 2, 2, 5, 0), record(now + 120, "SEAWORLD", 1, 1, 80, 0));
        start(MainActivity.class).setup();
        // MainActivity is already subscribed after setup, so this event triggers the upload of the
        // saved records.
        EventBus.getDefault().post(new UploadRecordsEvent());
        // Waits until the backend holds all three records under this user before checking for the
        // talent data.
        await("records uploaded", () -> backend.state().getAsJsonObject("users").getAsJsonObject(UID).getAsJsonArray("records").size() == 3);
        // three seconds after the upload MainActivity fetches the talents again
        await("talents saved", () -> !detail("技能").isEmpty());
    }

    private static void save(byte[]... raw) {
        for (byte[] b : raw) {
            // Each raw 32-byte record is parsed, then tagged with the test's user and console so
            // the upload picks it up.
            Record record = new Record(b);
            record.setUserId(UID);
            record.setDraratixId(DRX);
            CommonUtils.saveRealmObject(record);
        }
    }

    /** The slices of the chart on the pager's current page, as "label=value ...". */
    private static String slices(BabyGeniusActivity genius, int page) {
        android.support.v4.view.ViewPager pager = genius.findViewById(R.id.view_pager);
        // Changing page creates that tab's fragment; idling the main looper lets it attach and
        // draw its chart.
        pager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        // The array maps the page index to its fragment class, so indexes 0 to 4 select the
        // genius, physical, intelligence, skill and social tabs.
        android.support.v4.app.Fragment tab = genius.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == new Class<?>[]{BabyGeniusFragment.class, BabyPhysicalAbilityFragment.class,
                        BabyIntelligenceFragment.class, BabySkillFragment.class, BabySocialFragment.class}[page]).findFirst().get();
        StringBuilder out = new StringBuilder();
        for (PieEntry e : ((PieChart) tab.getView().findViewById(R.id.chart)).getData().getDataSet().getValues()) {
            // Values are cut to int, so "label=value" matches the integer titles and values that
            // detail prints.
            out.append(e.getLabel()).append('=').append((int) e.getValue()).append(' ');
        }
        return out.toString().trim();
    }

    /** The positive entries of the user's gift detail of that name, as the charts show them. */
    private static String detail(String name) {
        StringBuilder out = new StringBuilder();
        // Reads the stored user's gift details through the Realm accessors and keeps only the
        // entries with the given name.
        for (Object o : CommonUtils.getCurrentUser().realmGet$giftDetails()) {
            GiftDetail d = (GiftDetail) o;
            if (!d.realmGet$name().equals(name)) continue;
            for (com.draratix.draratix.model.GiftDetailInfo i : d.realmGet$giftDetailInfos()) {
                // Zero and negative values are skipped, matching what the charts show.
                if (i.realmGet$value() > 0) out.append(i.realmGet$title()).append('=').append(i.realmGet$value()).append(' ');
            }
        }
        return out.toString().trim();
    }

    @Test
    public void babyGeniusChartsTheTalentsOfThePlayedGames() throws Exception {
        playAndSync();
        BabyGeniusActivity genius = start(BabyGeniusActivity.class).setup().get();
        assertEquals("LV" + CommonUtils.getCurrentUser().getGiftBean().realmGet$level(),
                ((android.widget.TextView) genius.findViewById(R.id.tvLevel)).getText().toString());
        // Page 0 must chart the same entries the backend saved under 排名.
        assertEquals(detail("排名"), slices(genius, 0));
        // two plays of game 1 (观察力 3, 记忆力 2) and one of game 2 (敏捷反应 1) make the skill chart
        assertEquals("观察力=6 记忆力=4 敏捷反应=1", slices(genius, 3));
        assertEquals(detail("技能"), slices(genius, 3));
        assertEquals(detail("体能"), slices(genius, 1));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.draratix.draratix.bluetooth.ConsoleSessionTest.CopyingContextImpl.class)
    public void medalsLightFromTheConsolesStarRecordsAndALitMedalOpensItsShare() throws Exception {
        // the console holds a record of 60 stars: MainActivity's session reads it and uploads it,
        // and the talent info brings the stars back to the stored user
        console.addRecord(record(System.currentTimeMillis() / 1000 + 8 * 3600, "SEAWORLD", 5, 1, 60, 0));
        start(MainActivity.class).setup();
        // Stars travel from the console through the upload and the talent fetch, so the test polls
        // until the stored user shows 60.
        await("stars from the console", () -> CommonUtils.getCurrentUser().getStar() == 60);
        MedalActivity medals = start(MedalActivity.class,
                new android.content.Intent(app, MedalActivity.class).putExtra("page", 1)).setup().get();
        android.support.v4.view.ViewPager pager = medals.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        // The arena list fills asynchronously, so the test waits for the fragment's view and
        // adapter before reading rows.
        await("arena medals", () -> fragment(medals, ArenaMedalFragment.class) != null
                && fragment(medals, ArenaMedalFragment.class).adapter != null);
        android.support.v7.widget.RecyclerView arena = fragment(medals, ArenaMedalFragment.class).recyclerView;
        assertEquals(3, arena.getAdapter().getItemCount());
        // Measuring and laying out the lists makes them create child views, which getChildAt
        // needs.
        arena.measure(1000, 1000);
        arena.layout(0, 0, 1000, 1000);
        assertEquals("在海洋探险1游戏中\n未进入100强", ((android.widget.TextView) arena.getChildAt(0).findViewById(R.id.medal_intro)).getText().toString());
        android.support.v7.widget.RecyclerView local = fragment(medals, MedalFragment.class).getView().findViewById(R.id.medal_ryc);
        // The local list must show every medal that MedalHelper defines.
        assertEquals(new com.draratix.draratix.utils.MedalHelper().getMedalBean().getData().size(), local.getAdapter().getItemCount());
        local.measure(1000, 1000);
        local.layout(0, 0, 1000, 1000);
        // The expected icons of the first three rows at 60 stars.
        int[] lit = {R.drawable.medal_1_1, R.drawable.medal_2_1, R.drawable.medal_3_0};
        for (int i = 0; i < lit.length; i++) {
            assertEquals(lit[i], shadowOf(local.getChildAt(i).findViewById(R.id.img_1).getBackground()).getCreatedFromResId());
        }
        local.getChildAt(1).findViewById(R.id.medal_bg).performClick();
        // Clicking the second row starts ShareScreenShotsActivity, with that row's drawable passed
        // as "medal_img".
        android.content.Intent share = AppFlow.nextStarted(medals);
        assertEquals(ShareScreenShotsActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(R.drawable.medal_2_1, share.getIntExtra("medal_img", 0));
        pager.setCurrentItem(2);
        await("rewards", () -> fragment(medals, FragmentAchievement.class) != null
                && ((android.widget.GridView) fragment(medals, FragmentAchievement.class).getView().findViewById(R.id.achievement_grid)).getAdapter() != null);
        android.widget.GridView rewards = fragment(medals, FragmentAchievement.class).getView().findViewById(R.id.achievement_grid);
        assertEquals(3, rewards.getAdapter().getCount());
        android.view.View first = rewards.getAdapter().getView(0, null, rewards);
        assertEquals("初次通关", ((android.widget.TextView) first.findViewById(R.id.label_text)).getText().toString());
    }

    private static <T extends android.support.v4.app.Fragment> T fragment(android.support.v4.app.FragmentActivity host, Class<T> type) {
        for (android.support.v4.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Only a fragment whose view exists is returned, so callers also get null while a tab
            // is still being created.
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    private static String text(android.view.View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void constellationSavesThePetOfTheBirthdayInPlaceOfTheEarlierOne() throws Exception {
        // Both birthdays run in one test, so the pet query after the second run shows the second
        // pet replaced the first.
        for (String birthday : new String[]{"2016-12-30", "2019-05-01"}) {
            android.content.Intent intent = new android.content.Intent(app, ConstellationActivity.class)
                    .putExtra("sex", "小王子").putExtra("babyname", "乐乐").putExtra("birthday", birthday);
            ConstellationActivity activity = start(ConstellationActivity.class, intent).setup().get();
            // The zodiac index expected for each birthday year.
            int zodiac = birthday.startsWith("2016") ? 8 : 11;
            await("pet of " + birthday, () -> {
                io.realm.RealmResults<MainPagePetInfo> pets = CommonUtils.queryPetInfos();
                // Exactly one stored pet with this zodiac index, so the earlier pet must have been
                // removed or overwritten.
                return pets.size() == 1 && pets.get(0).getZodiacIndex() == zodiac;
            });
            if (zodiac == 11) {
                assertEquals("是一个金牛座的小王子\n领到了一只宠物：猪", text(activity.getWindow().getDecorView(), R.id.baby_description));
                MainPagePetInfo pet = CommonUtils.queryPetInfos().get(0);
                // A birthday of 05-01 gives constellation index 1.
                assertEquals(1, pet.getConstellationIndex());
                // The expected age is this year minus 2019, so it stays correct as years pass.
                assertEquals(java.time.Year.now().getValue() - 2019, pet.getAge());
                activity.findViewById(R.id.commit_btn).performClick();
                // Commit opens the binding page and sets the shared fromConstellation flag.
                assertEquals(BindingJimuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
                assertTrue(com.draratix.draratix.utils.AppConfig.fromConstellation);
            }
        }
    }

    @Test
    public void feedbackFromTheProfileTabReachesTheBackendAndATextOfSpacesIsRefused() throws Exception {
        MainActivity main = start(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_parents).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.feedback).performClick();
        android.content.Intent intent;
        // MainActivity may have started other activities first, so started intents are read until
        // the feedback one appears.
        do {
            intent = shadowOf(main).getNextStartedActivity();
        } while (!FeedbackActivity.class.getName().equals(intent.getComponent().getClassName()));
        FeedbackActivity feedback = start(FeedbackActivity.class, intent).setup().get();
        ((android.widget.EditText) feedback.findViewById(R.id.cotent_tv)).setText("   ");
        feedback.findViewById(R.id.commit_btn).performClick();
        // A text of only spaces is refused with a toast and is not sent.
        assertEquals("请填写信息", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) feedback.findViewById(R.id.cotent_tv)).setText("希望多一些英语游戏");
        feedback.findViewById(R.id.commit_btn).performClick();
        await("feedback answered", feedback::isFinishing);
        com.google.gson.JsonArray saved = backend.state().getAsJsonArray("feedback");
        // Exactly one entry proves that the blank attempt posted nothing.
        assertEquals(1, saved.size());
        assertEquals(UID, saved.get(0).getAsJsonObject().get("uid").getAsString());
        assertEquals("希望多一些英语游戏", saved.get(0).getAsJsonObject().get("opinion").getAsString());
    }

    @Test
    public void logoutFromTheProfileTabClearsTheAccountReachesTheHomeTabAndTheServiceThenReturnsToLogin() throws Exception {
        MainActivity main = start(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Sets a non-zero star count first, so the "0" after logout shows a real reset.
        EventBus.getDefault().post(new com.draratix.draratix.event.StarChangeEvent(7, 0));
        assertEquals("7", ((android.widget.TextView) main.findViewById(R.id.tvStar)).getText().toString());
        main.findViewById(R.id.nav_parents).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared here so the later assertion proves that logout set it.
        XMBlueToothService.connectCancelled = false;
        main.findViewById(R.id.person).performClick();
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", ((android.widget.TextView) main.findViewById(R.id.tvStar)).getText().toString());
        assertTrue(XMBlueToothService.connectCancelled);
        // Both the user and the device rows are deleted from Realm.
        assertEquals(0, CommonUtils.getRealm().where(UserInfo.class).findAll().size());
        assertEquals(0, CommonUtils.getRealm().where(WifiDevice.class).findAll().size());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scoreBucketsIncludeTheirUpperBound() {
        // Pairs of score and expected bucket. Each bound belongs to the lower bucket: 50 gives 10
        // and 51 gives 20, 500 gives 20 and 501 gives 30, and so on up to 60000 giving 150 and
        // 60001 giving 200.
        int[][] cases = {{50, 10}, {51, 20}, {500, 20}, {501, 30}, {1000, 30}, {2000, 40}, {5000, 50}, {8000, 60},
                {10000, 70}, {15000, 80}, {20000, 90}, {30000, 100}, {40000, 110}, {50000, 130}, {60000, 150}, {60001, 200}};
        // The score is named in the assertion message, so a failure shows which boundary broke.
        for (int[] c : cases) assertEquals("score " + c[0], c[1], CommonUtils.scoreToLevelBucket(c[0]));
    }
}
