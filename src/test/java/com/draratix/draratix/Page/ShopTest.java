/*
 * Drives the app's record, rank, arena, shop, star-purchase and medal-share screens under
 * Robolectric against a local BackendServer, then checks smaller adapter and loading rules. Each
 * test first builds server state through post and upload, which send forms with HttpRequest and
 * block in await until the request finishes. It then builds the screens with Robolectric and reads
 * them back through row and text. setUp starts the server, points HttpRequest at it, registers the
 * test on the default EventBus and stores user u1 in Realm. tearDown unregisters, resets the
 * WeChat-installed switch, stops the server and clears the property. Star balances and orders are
 * checked directly in backend.state() rather than through the app.
 */
package com.draratix.draratix.Page;

import static org.junit.Assert.assertEquals;
import static com.draratix.draratix.Page.AppFlow.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.draratix.wifi.wxapi.WXPayEntryActivity;
import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.draratix.backend.BackendServer;
import com.draratix.draratix.R;
import com.draratix.draratix.adapter.MarketAdapter;
import com.draratix.draratix.adapter.MedalAdapter;
import com.draratix.draratix.adapter.OtherBabyRankAdapter;
import com.draratix.draratix.event.StarChangeEvent;
import com.draratix.draratix.model.MarketGoodsInfo;
import com.draratix.draratix.model.MedalBean;
import com.draratix.draratix.model.RetailedRank;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Base64;
import java.util.List;

/**
 * Records, rank, arena, star shop and star purchase against the backend stand-in, for the
 * logged-in user u1; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Uuid of the user stored in Realm by setUp; uploads for the screen's own user use it, while
     * "u2" is posted as a second player.
     */
    private static final String UID = "u1";
    private BackendServer backend;
    /**
     * Stamped into byte 0 of each record so records built in one test differ. JUnit makes a fresh
     * instance per test, so it restarts at 0 and the first record gets 1; the byte cast keeps only
     * the low 8 bits.
     */
    private int serial;
    /**
     * Filled by onStarChange while this instance is registered; the purchase tests read it to see
     * whether a star change was announced.
     */
    private final List<StarChangeEvent> starEvents = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // start(0) lets the server pick a free port, which port() then reads for the property
        // below.
        backend = new BackendServer().start(0);
        // Sets the property to the loopback address and the chosen port; tearDown clears it so no
        // later test inherits a stopped server's address.
        System.setProperty(HttpRequest.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        // Drops sticky events a previous test may have left on the process-wide default bus, so
        // register below does not hand them to this instance.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
        // copyToRealm must run inside the transaction; this stores u1 as the logged-in user.
        Realm realm = CommonUtils.getRealm();
        realm.beginTransaction();
        UserInfo user = new UserInfo();
        user.setUuid(UID);
        realm.copyToRealm(user);
        realm.commitTransaction();
    }

    @After
    public void tearDown() {
        // The default bus outlives the test; without unregistering it would keep delivering events
        // to finished test instances.
        EventBus.getDefault().unregister(this);
        // aPaidOrderShowsInThePayResultAndRaisesTheStars sets this to true; resetting it keeps the
        // not-installed path in the unpaid test whatever the test order.
        WXAPIFactory.setWXAppInstalled(false);
        backend.stop();
        System.clearProperty(HttpRequest.BACKEND_PROPERTY);
    }

    @Subscribe
    public void onStarChange(StarChangeEvent event) {
        starEvents.add(event);
    }

    /** Posts a form to the stand-in as the app's other screens would, and waits for the answer. */
    private void post(String path, String... kv) throws InterruptedException {
        RequestParams params = new RequestParams();
        // kv is read as name, value pairs, so an odd count throws on kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) params.addFormDataPart(kv[i], kv[i + 1]);
        // One-element array so the anonymous callback can set a flag that the lambda given to
        // await polls; path doubles as await's label.
        final boolean[] done = {false};
        HttpRequest.post("http://api.example/tp/index.php/" + path, params, new BaseHttpRequestCallback<JsonObject>() {
            @Override
            public void onFinish() {
                done[0] = true;
            }
        });
        await(path, () -> done[0]);
    }

    /** A 32-byte console record: package name, type, game id, two data bytes, as Base64. */
    private String record(String pkg, int type, int gameId, int lo, int hi) {
        // Layout: byte 0 serial, bytes 4 onward the ASCII name, 20 type, 21 game id, 22 and 23 the
        // data bytes, the rest zero.
        byte[] b = new byte[32];
        b[0] = (byte) ++serial;
        byte[] name = pkg.getBytes(StandardCharsets.US_ASCII);
        // The name must fit bytes 4 to 19, since bytes 20 to 23 are written afterwards; "SEAWORLD"
        // fills 4 to 11, and a name over 28 bytes makes arraycopy throw.
        System.arraycopy(name, 0, b, 4, name.length);
        b[20] = (byte) type;
        b[21] = (byte) gameId;
        // lo and hi read as one value, lo plus 256 times hi: the arena test's 0x2C, 0x01 gives 44
        // + 256 = 300, the max score it expects.
        b[22] = (byte) lo;
        b[23] = (byte) hi;
        return Base64.getEncoder().encodeToString(b);
    }

    /** Uploads records of a user (stars: type 5 records; scores: type 1 records). */
    private void upload(String uid, String... records) throws InterruptedException {
        // record_info becomes {"data":["r1","r2"]}; Base64 output holds no quotes or backslashes,
        // so joining without escaping still yields valid JSON.
        post("admin/IndexApi/uploadGameRecord", "uid", uid, "draratix_id", "DRX1",
                "record_info", "{\"data\":[\"" + String.join("\",\"", records) + "\"]}");
    }

    private int starsAtBackend(String uid) {
        // Reads the balance the server kept for uid, so assertions check the server's state, not
        // what a screen displays; a uid with no users entry fails with a NullPointerException.
        return backend.state().getAsJsonObject("users").getAsJsonObject(uid).get("star").getAsInt();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // RecyclerView creates and binds holders only during layout; a fixed 720 by 4000 pass
        // gives room for the rows, so findViewHolderForAdapterPosition returns them instead of
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(View parent, int id) {
        // Throws ClassCastException if the id names a view that is no TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void recordActivityListsTheUsersExchangesAndPurchases() throws Exception {
        // Two records of 120 give u1 240 stars, enough for the exchange; the purchase is confirmed
        // before WxQuery, so it is recorded as paid.
        upload(UID, record("STAR", 5, 0, 120, 0), record("STAR", 5, 0, 120, 0));
        post("admin/index/exchangeGoods", "uid", UID, "bouns_id", "2");
        post("admin/WxPay/weChatPayForWifi", "uid", UID);
        backend.confirmPayment(UID);
        post("admin/WxPay/WxQuery", "uid", UID);

        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // Pages of vpRecord are built after its adapter is set: index 1 holds the exchange list,
        // index 2 the purchase list, hence each wait for its list view.
        await("tabs", () -> activity.vpRecord.getAdapter() != null);
        activity.vpRecord.setCurrentItem(1);
        await("exchange list", () -> activity.findViewById(R.id.rl_exchange_goods) != null);
        RecyclerView exchanges = activity.findViewById(R.id.rl_exchange_goods);
        assertEquals(1, exchanges.getAdapter().getItemCount());
        View exchange = row(exchanges, 0).itemView;
        assertEquals("兑换了积木桶", text(exchange, R.id.tv_item_name));
        assertEquals(View.VISIBLE, exchange.findViewById(R.id.btn_exchange).getVisibility());

        activity.vpRecord.setCurrentItem(2);
        await("purchase list", () -> activity.findViewById(R.id.rl_purchase_goods) != null);
        RecyclerView purchases = activity.findViewById(R.id.rl_purchase_goods);
        assertEquals(1, purchases.getAdapter().getItemCount());
        View purchase = row(purchases, 0).itemView;
        assertEquals("成功购买100颗小木之星", text(purchase, R.id.tv_item_name));
        // "-6" is the price of the 100 stars, the same amount the paid-order test shows as "¥6".
        assertEquals("-6", text(purchase, R.id.tv_red_packet_money));
        // a purchase is no exchange: no state or button of one
        assertEquals(View.GONE, purchase.findViewById(R.id.btn_exchange).getVisibility());
    }

    @Test
    public void rankActivityRanksTheUsersAndEachHistogramOpensItsCategory() throws Exception {
        // Names are added first so rank rows show "Bob" and "Amy" for u2 and u1.
        post("admin/index/addUserInfo", "uid", "u2", "username", "Bob");
        post("admin/index/addUserInfo", "uid", UID, "username", "Amy");
        // SEAWORLD's game 1 trains observation and memory; Bob plays it twice, Amy once
        upload("u2", record("SEAWORLD", 1, 1, 10, 0), record("SEAWORLD", 1, 1, 20, 0), record("STAR", 5, 0, 30, 0));
        upload(UID, record("SEAWORLD", 1, 1, 5, 0), record("STAR", 5, 0, 10, 0));

        RankActivity activity = Robolectric.buildActivity(RankActivity.class).setup().get();
        await("rank list", () -> activity.rankOtherbaby.getAdapter() != null);
        // Bob's 30 stars against Amy's 10 put Bob on row 0 of the two rows.
        assertEquals(2, activity.rankOtherbaby.getAdapter().getItemCount());
        View first = row(activity.rankOtherbaby, 0).itemView;
        assertEquals("Bob", text(first, R.id.baby_name));
        assertEquals("30", text(first, R.id.star_count));
        assertEquals("2", activity.rankCount.getText().toString());

        // the diagram gets its data sets when shown
        activity.tvShowAsDiagram.performClick();
        await("histograms", () -> activity.dataLoaded);
        assertEquals(View.VISIBLE, activity.rlDiagram.getVisibility());
        // tech bars (user, average, max): Amy's 5 points weigh 25, Bob's 30 weigh 150
        assertEquals(Arrays.asList(10f, 20f, 20f), Arrays.asList(activity.dataSet4.get(0).value,
                activity.dataSet4.get(1).value, activity.dataSet4.get(2).value));

        // The started intent is then used to build OtherbabyRankActivity, so its list shows
        // category 2, where Bob again leads.
        activity.histogram2.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherbabyRankActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("type", 0));
        OtherbabyRankActivity body = Robolectric.buildActivity(OtherbabyRankActivity.class, intent).setup().get();
        RecyclerView list = body.findViewById(R.id.rank_otherbaby);
        assertEquals("Bob", text(row(list, 0).itemView, R.id.baby_name));
    }

    @Test
    public void arenaListsTheGamesAndARowOpensItsRanking() throws Exception {
        post("admin/index/addUserInfo", "uid", "u2", "username", "Bob");
        // Bob's record carries 0x2C, 0x01, which is 300; Amy's carries 90.
        upload("u2", record("SEAWORLD", 1, 1, 0x2C, 0x01));
        upload(UID, record("SEAWORLD", 1, 1, 90, 0));

        ArenaActivity arena = Robolectric.buildActivity(ArenaActivity.class).setup().get();
        // first visit: the guide, whose box stops it from showing again
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.cb_arena_first).performClick();
        assertFalse(arena.getSharedPreferences("first_pref", 0).getBoolean("isfirstinarena", true));
        await("arena list", () -> arena.adapter != null);
        // SEAWORLD sits at row 0: Bob's 300 is its max, and Amy's 90 puts her in rank 2.
        assertEquals(3, arena.adapter.getItemCount());
        View seaworld = row(arena.areaRank, 0).itemView;
        assertEquals("300", text(seaworld, R.id.max_score));
        assertEquals("90", text(seaworld, R.id.self_score));
        assertEquals("2", text(seaworld, R.id.self_rank));

        seaworld.findViewById(R.id.rankdetails).performClick();
        Intent intent = shadowOf(arena).getNextStartedActivity();
        ArenaRankDetailsActivity details = Robolectric.buildActivity(ArenaRankDetailsActivity.class, intent).setup().get();
        // details.adapter stays null until the ranking answer arrives.
        await("arena ranking", () -> details.adapter != null);
        assertEquals(2, details.adapter.getItemCount());
        View top = row(details.arenaRankRec, 0).itemView;
        assertEquals("Bob", text(top, R.id.name));
        assertEquals("300", text(top, R.id.bast_score));

        details.downloadBtn.performClick();
        Intent detail = shadowOf(details).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("package_id"));
    }

    /** The shop tab, as MainActivity hosts it, with its goods loaded. */
    private static WelfareFragment shopTab() throws InterruptedException {
        // A plain FragmentActivity host; commitNow attaches the fragment synchronously, so its
        // goods request is under way before await starts polling.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WelfareFragment shop = new WelfareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        await("goods", () -> shop.marketAdapter != null && shop.banner != null);
        return shop;
    }

    @Test
    public void shopTabExchangesAGoodForStars() throws Exception {
        // 120 + 100 = 220 stars, so the 200-star good below is affordable and leaves 20.
        upload(UID, record("STAR", 5, 0, 120, 0), record("STAR", 5, 0, 100, 0));
        WelfareFragment shop = shopTab();
        // Two rows come before the goods (row 1 holds the star-bonus entry used later) plus two
        // goods; position 2 is the first good.
        assertEquals(2 + 2, shop.marketAdapter.getItemCount());

        View good = row(shop.recyclerView, 2).itemView;
        assertEquals("绘本套装", text(good, R.id.goods_name));
        assertEquals("经典童话绘本，亲子共读好伙伴", text(good, R.id.introduction));
        good.findViewById(R.id.content).performClick();
        Intent intent = shadowOf(shop.getActivity()).getNextStartedActivity();
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        assertEquals("绘本套装", details.detailsName.getText().toString());
        assertTrue(shadowOf(details.detailsImg).getLastLoadedUrl().endsWith("/goods/item?id=1"));

        good.findViewById(R.id.rl_exchange_goods).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog shows the price, 200; after it, 220 - 200 = 20 stars remain at the
        // server.
        assertEquals("200", text(confirm.getWindow().getDecorView(), R.id.star_count));
        confirm.findViewById(R.id.btn_confirm).performClick();
        // The gift dialog replaces the confirm dialog once the exchange answers; waiting for a
        // different latest dialog avoids reading the confirm one.
        await("exchange", () -> ShadowDialog.getLatestDialog() != confirm);

        // the gift dialog names the good and shows the redeem code the stand-in issued
        View gift = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        JsonObject row = backend.state().getAsJsonObject("users").getAsJsonObject(UID)
                .getAsJsonArray("bouns_goods_list").get(0).getAsJsonObject();
        assertEquals("绘本套装", text(gift, R.id.tv_gift_name));
        // The shown code is the server's bouns_code with the prefix "LP".
        assertEquals("LP" + row.get("bouns_code").getAsString(), text(gift, R.id.redeemcode));
        assertEquals(20, starsAtBackend(UID));
    }

    @Test
    public void starBonusTurnsStarsIntoARedPacket() throws Exception {
        // 110 stars: 100 of them become the 5.00 packet, leaving 10, and bouns_money_list gains
        // one entry.
        upload(UID, record("STAR", 5, 0, 110, 0));
        WelfareFragment shop = shopTab();
        row(shop.recyclerView, 1).itemView.findViewById(R.id.ll_draratix_bouns).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvStarTips).performClick();
        // The tips dialog comes first; only the packet dialog holds hongbaomoney, so this waits
        // for it to replace the tips dialog.
        await("red packet", () -> ShadowDialog.getLatestDialog().findViewById(R.id.hongbaomoney) != null);
        View packet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("5.00", text(packet, R.id.hongbaomoney));
        assertEquals(10, starsAtBackend(UID));
        assertEquals(1, backend.state().getAsJsonObject("users").getAsJsonObject(UID).getAsJsonArray("bouns_money_list").size());
    }

    @Test
    public void buyStarsReachesThePayServiceAndUnpaidChangesNothing() throws Exception {
        // WeChat counts as not installed here, yet the order is still created at the server before
        // the toast appears.
        BuyStarActivity activity = Robolectric.buildActivity(BuyStarActivity.class).setup().get();
        activity.findViewById(R.id.btn_wx_buy).performClick();
        await("order", () -> backend.state().getAsJsonArray("orders").size() == 1);
        await("toast", () -> "微信未安装".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(WXAPIFactory.getSentRequests().isEmpty());

        // WeChat there but the payment not made: the query answers unpaid, nothing credited
        WXAPIFactory.deliverResp(RuntimeEnvironment.getApplication(), -2);
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, result).setup().get();
        assertTrue(pay.isFinishing());
        assertEquals(0, starsAtBackend(UID));
        assertTrue(starEvents.isEmpty());
    }

    @Test
    public void aPaidOrderShowsInThePayResultAndRaisesTheStars() throws Exception {
        // With WeChat marked installed, the click ends in a pay request instead of a toast.
        WXAPIFactory.setWXAppInstalled(true);
        BuyStarActivity activity = Robolectric.buildActivity(BuyStarActivity.class).setup().get();
        activity.findViewById(R.id.btn_wx_buy).performClick();
        await("pay request", () -> WXAPIFactory.getSentRequests().size() == 1);
        JsonObject order = backend.state().getAsJsonArray("orders").get(0).getAsJsonObject();
        PayReq req = (PayReq) WXAPIFactory.getSentRequests().get(0);
        // The request is built from the server's order: prepay id "prepay_" plus its ordersn,
        // package "Sign=WXPay".
        assertEquals("prepay_" + order.get("ordersn").getAsString(), req.prepayId);
        assertEquals("Sign=WXPay", req.packageValue);

        // Payment is confirmed before response 0 is delivered, so the order already counts as paid
        // when the result screen handles it.
        backend.confirmPayment(UID);
        WXAPIFactory.deliverResp(RuntimeEnvironment.getApplication(), 0);
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity pay = Robolectric.buildActivity(WXPayEntryActivity.class, result).setup().get();
        await("order shown", () -> text(pay.getWindow().getDecorView(), R.id.tv_order_sn).equals(order.get("ordersn").getAsString()));
        assertEquals("¥6", text(pay.getWindow().getDecorView(), R.id.tv_money));
        assertEquals(100, starsAtBackend(UID));
        // The single star event carries a delta of 100, matching the credited balance.
        assertEquals(100, starEvents.get(0).starDelta);
    }

    @Test
    public void anUnlockedMedalSharesItsScreenshotToMoments() throws Exception {
        // The share-client switch is global; the finally block resets it even when an assertion
        // fails.
        UMShareAPI.setShareClientInstalled(true);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // The third field is "1" for the unlocked medal and "0" for the locked one; both use
            // the same drawable.
            MedalAdapter medals = new MedalAdapter(host, Arrays.asList(
                    new MedalBean.DataBean("连胜达人", "连赢三局", "1", R.drawable.medal_1_0, R.drawable.medal_1_0),
                    new MedalBean.DataBean("全勤宝宝", "连续七天", "0", R.drawable.medal_1_0, R.drawable.medal_1_0)));
            FrameLayout list = new FrameLayout(host);
            // The adapter is driven by hand with a FrameLayout parent, so no RecyclerView or
            // layout pass is needed.
            MedalAdapter.MyViewHolder holder = medals.onCreateViewHolder(list, 0);
            medals.onBindViewHolder(holder, 0);
            holder.itemView.findViewById(R.id.medal_bg).performClick();
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals("连胜达人", intent.getStringExtra("medal_name"));

            ShareScreenShotsActivity share = Robolectric.buildActivity(ShareScreenShotsActivity.class, intent).setup().get();
            share.findViewById(R.id.share_button).performClick();
            share.shareDialog.getContentView().findViewById(R.id.share_pengyouquan).performClick();
            // The expected toast text includes its leading space; the comparison is exact.
            await("share", () -> " 分享成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, UMShareAPI.getShares().get(0).getPlatform());
            assertEquals(View.VISIBLE, share.findViewById(R.id.share_button).getVisibility());

            // the same row recycled for a locked medal no longer opens the share screen
            medals.onBindViewHolder(holder, 1);
            holder.itemView.findViewById(R.id.medal_bg).performClick();
            assertNull(shadowOf(host).getNextStartedActivity());
        } finally {
            UMShareAPI.setShareClientInstalled(false);
        }
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void anEmptyShopStillClosesItsLoadingDialog() throws Exception {
        // Reaches the server's private seed by reflection and empties its goods before the
        // fragment is added, so the first goods answer lists none.
        Field seed = BackendServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        ((JsonObject) seed.get(backend)).add("goods", new JsonArray());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WelfareFragment shop = new WelfareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        // The loading dialog closing shows the answer was handled; marketAdapter stays null
        // because there are no goods.
        await("goods answered", () -> !shop.loadingDialog.isShowing());
        assertNull(shop.marketAdapter);
    }

    @Test
    public void goodsDetailsLoadTheGoodsDownUrl() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MarketGoodsInfo.DataBean good = new MarketGoodsInfo.DataBean();
        good.setGoodsimg_details_down("down.png");
        good.setGoodsimg_details_downurl("http://shop.example/goods/item?id=1");
        MarketAdapter market = new MarketAdapter(host, Collections.singletonList(good));
        FrameLayout list = new FrameLayout(host);
        // View type 2 and position 2 with a one-item list: the good at list index 0 is drawn at
        // adapter position 2, matching the two leading rows in shopTab.
        RecyclerView.ViewHolder holder = market.onCreateViewHolder(list, 2);
        market.onBindViewHolder(holder, 2);
        holder.itemView.findViewById(R.id.content).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("http://shop.example/goods/item?id=1", intent.getStringExtra("down_url"));
    }

    @Test
    public void otherBabyRankRowsComeFromTheChosenCategory() {
        // fifty opens a JSON array with one full row and no closing bracket; each use appends rows
        // and "]", giving compre 3 rows, body 1, social 2, wise and tech none.
        String fifty = "[{\"name\":\"a\",\"rank\":1,\"star\":\"1\",\"level\":\"1\",\"city\":\"c\"}";
        RetailedRank rank = new Gson().fromJson("{\"code\":200,\"data\":{\"compre\":{\"compre_fifty_info\":"
                + fifty + ",{\"name\":\"b\"},{\"name\":\"c\"}]},\"body\":{\"u_p_bodyfifty_info\":" + fifty + "]},"
                + "\"wise\":{\"u_p_wisefifty_info\":[]},\"tech\":{\"u_p_techfifty_info\":[]},"
                + "\"social\":{\"u_p_socialfifty_info\":" + fifty + ",{\"name\":\"d\"}]}}}", RetailedRank.class);
        OtherBabyRankAdapter adapter = new OtherBabyRankAdapter();
        // Index 0 is never set and stays 0; the assertion fixes types 1 to 5 to compre, body,
        // wise, tech and social in that order.
        int[] rows = new int[6];
        for (int type = 1; type <= 5; type++) {
            adapter.setRank(rank, type);
            rows[type] = adapter.getItemCount();
        }
        assertEquals("[0, 3, 1, 0, 0, 2]", Arrays.toString(rows));
    }
}
