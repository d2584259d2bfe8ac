package com.draratix.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which cannot be had: a small HTTP server on 127.0.0.1 (JDK
 * com.sun.net.httpserver) answering every path the app calls under /tp/index.php/ (case as the
 * app writes it), plus the pages, images and package files its answers link to. Answers are
 * computed from what clients posted (users and baby info, play records, lock info, exchanges, star
 * purchases, feedback, shares) and from seed.json (catalogue, groups, banners, goods, rewards,
 * medals, versions). A star purchase is paid only when a test calls {@link #confirmPayment}.
 * The app reaches it through the okhttpfinal stand-in's system property draratix.backend.
 * Run: main([port]) (default {@value #DEFAULT_PORT}); tests: start(0), port(), state(), stop().
 */
public class BackendServer {
    public static final int DEFAULT_PORT = 8930;
    private static final String API = "/tp/index.php/";
    private static final int RECORD_PAGE = 20;

    private final JsonObject seed;
    /** Everything clients posted: users, feedback, shares, orders, lock saves, installs, downloads, stock. */
    private final JsonObject state = new JsonObject();
    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();
    private HttpServer server;
    private int serial;

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String k : new String[]{"users", "downloads", "stock"}) state.add(k, new JsonObject());
        for (String k : new String[]{"feedback", "shares", "orders", "lock_saves", "installs"}) state.add(k, new JsonArray());
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            state.getAsJsonObject("stock").addProperty(str(g, "id"), Integer.parseInt(str(g, "number")));
        }
        routes();
    }

    public static void main(String[] args) throws IOException {
        BackendServer b = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend stand-in on http://127.0.0.1:" + b.port());
    }

    /** Starts on 127.0.0.1:port (0 picks a free port). */
    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A copy of what clients posted, for reading back. */
    public synchronized JsonObject state() {
        return state.deepCopy();
    }

    /** Marks the user's last star order as paid, as the pay service would after a payment. */
    public synchronized void confirmPayment(String uid) {
        JsonObject order = lastOrder(uid);
        if (order != null) order.addProperty("paid", true);
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            byte[] file = path.startsWith("/files/") && path.endsWith(".xm") ? packageFile(path) : null;
            if (path.startsWith(API) && routes.containsKey(path.substring(API.length()))) {
                JsonObject answer = routes.get(path.substring(API.length())).apply(p);
                reply(ex, 200, "application/json; charset=utf-8",
                        new com.google.gson.GsonBuilder().disableHtmlEscaping().create().toJson(answer).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/webinfo/faq_wifi.html")) {
                reply(ex, 200, "text/html; charset=utf-8", seed.get("faq").getAsString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/goods/item")) {
                reply(ex, 200, "text/html; charset=utf-8", shopPage().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                reply(ex, 200, "image/png", image(path));
            } else if (path.equals("/files/draratix.apk")) {
                reply(ex, 200, "application/vnd.android.package-archive", apk());
            } else if (file != null) {
                reply(ex, 200, "application/octet-stream", file);
            } else {
                reply(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------- routes

    private void route(Function<Map<String, String>, JsonObject> answer, String... paths) {
        for (String path : paths) routes.put(path, answer);
    }

    private void routes() {
        // users and login
        route(this::addUserInfo, "admin/index/addUserInfo");
        route(this::userInfoOnServer, "Admin/index/addUserInfo2");
        route(this::addBabyInfo, "admin/index/addBabyInfo");
        route(this::babyInfo, "admin/index/getBabyInfo");
        route(this::gameRecords, "Admin/index/getGameRecord");
        // records, lock info, talents
        route(this::uploadGameRecord, "admin/IndexApi/uploadGameRecord");
        route(this::uploadUserLockInfo, "admin/IndexApi/uploadUserLockInfo");
        route(this::gameLockSave, "Admin/index/gameLockSave");
        route(this::gameUnlock, "admin/index/getGameUnlock");
        route(this::talent, "admin/IndexApi/getTalent");
        route(this::toolsInfo, "admin/IndexApi/getToolsInfo");
        route(this::updateUserGameInfo, "admin/IndexApi/updateUserGameInfo");
        route(this::storyGames, "admin/index/getStoryGames.html");
        route(this::favGames, "admin/IndexApi/favgames");
        route(this::rewards, "admin/index/getGameRewardByUser");
        route(this::retailedRank, "Admin/index/getRetailedRank");
        route(this::arenaList, "admin/IndexApi/getArenaList");
        route(this::arenaRank, "admin/IndexApi/getArenaRank");
        route(this::arenaMedal, "admin/IndexApi/getArenaMedal");
        // catalogue
        route(this::packageChanged, "admin/index/getPackageChanged");
        route(this::packageGroups, "admin/IndexApi/getPackageGroup");
        route(this::packageList, "admin/IndexApi/getPackageList");
        route(this::packagesByName, "admin/IndexApi/getPackageByPacName");
        route(this::packageDetail, "Admin/index/getPackageInfowifi");
        route(this::downPackage, "Admin/index/downPackage");
        route(this::installPackage, "admin/IndexApi/installPackage");
        route(this::banners, "Admin/index/getBannerFromWifi");
        route(this::newPackageInfo, "admin/index/getNewPackageInfo");
        route(this::checkVersion, "admin/index/checkVersion");
        // stars: exchanges, shares, shop, pay
        route(this::packageExchanged, "admin/index/getPackageExchanged");
        route(this::packageExchange, "admin/index/packageExchange");
        route(this::wechatRecord, "admin/index/wechatRecord");
        route(this::goodsList, "admin/index/getGoodsList");
        route(this::exchangeGoods, "admin/index/exchangeGoods");
        route(this::exchangeBouns, "Admin/index/exchangeBounsFromStars");
        route(this::exRecord, "admin/index/exRecord");
        route(this::starCombos, "admin/index/getXmstarPackage");
        route(this::weChatPay, "admin/WxPay/weChatPayForWifi");
        route(this::wxQuery, "admin/WxPay/WxQuery");
        route(this::opinionSave, "Admin/index/opinionSave.html");
    }

    // ---------------------------------------------------------------- users

    private JsonObject users() {
        return state.getAsJsonObject("users");
    }

    /** The user of p's uid, made on first use; null without a uid. */
    private JsonObject user(Map<String, String> p) {
        String uid = p.get("uid");
        if (uid == null || uid.isEmpty()) return null;
        if (!users().has(uid)) {
            JsonObject u = new JsonObject();
            u.addProperty("uid", uid);
            u.addProperty("star", 0);
            u.addProperty("all_star", 0);
            u.addProperty("gift_level", 0);
            for (String k : new String[]{"records", "exchanged", "bouns_money_list", "bouns_goods_list", "buy_star_list"}) {
                u.add(k, new JsonArray());
            }
            u.add("locks", new JsonObject());
            users().add(uid, u);
        }
        return users().getAsJsonObject(uid);
    }

    private JsonObject addUserInfo(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return fail(400, "缺少uid");
        put(u, "username", p.get("username"));
        if (p.containsKey("content")) {
            JsonObject content = JsonParser.parseString(p.get("content")).getAsJsonObject();
            for (String k : content.keySet()) u.add(k, content.get(k));
        }
        return ok(null, "保存成功");
    }

    private JsonObject userInfoOnServer(Map<String, String> p) {
        JsonObject u = p.get("uid") == null ? null : users().getAsJsonObject(p.get("uid"));
        if (u == null || !u.has("babyname")) return fail(201, "用户信息不完整");
        JsonObject d = new JsonObject();
        d.addProperty("usersname", str(u, "username"));
        d.addProperty("babyname", str(u, "babyname"));
        d.addProperty("bir", str(u, "bir"));
        d.addProperty("star", String.valueOf(num(u, "star")));
        d.addProperty("sex", str(u, "sex"));
        return ok(d, "成功");
    }

    private JsonObject addBabyInfo(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null || p.get("babyname") == null) return fail(400, "缺少宝宝信息");
        for (String k : new String[]{"babyname", "bir", "sex"}) put(u, k, p.get(k));
        return ok(null, "保存成功");
    }

    private JsonObject babyInfo(Map<String, String> p) {
        JsonObject u = p.get("uid") == null ? null : users().getAsJsonObject(p.get("uid"));
        if (u == null || !u.has("babyname")) return fail(201, "没有宝宝信息");
        JsonObject d = new JsonObject();
        for (String k : new String[]{"babyname", "bir", "sex"}) d.addProperty(k, str(u, k));
        return ok(d, "成功");
    }

    // ---------------------------------------------------------------- records

    /** One 32-byte device record: package name, game id, type, data bytes. */
    private static final class Rec {
        String pkg;
        String gid;
        int type;
        byte[] data = new byte[8];

        int le16() {
            return (data[0] & 0xFF) + (data[1] & 0xFF) * 256;
        }

        /** Play minutes of a type-2 record; above 30 counts as 1, as the app's Record reads it. */
        int minutes() {
            return le16() > 30 ? 1 : le16();
        }
    }

    private static Rec rec(String base64) {
        byte[] b = Base64.getMimeDecoder().decode(base64);
        if (b.length < 32) return null;
        Rec r = new Rec();
        int end = 4;
        while (end < 20 && b[end] != 0) end++;
        r.pkg = new String(b, 4, end - 4, StandardCharsets.US_ASCII).trim();
        r.type = b[20] & 0xFF;
        r.gid = String.valueOf(b[21]);
        System.arraycopy(b, 22, r.data, 0, 8);
        return r;
    }

    private static List<Rec> recs(JsonObject u) {
        List<Rec> out = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray("records")) {
            Rec r = rec(e.getAsString());
            if (r != null) out.add(r);
        }
        return out;
    }

    private JsonObject uploadGameRecord(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null || p.get("record_info") == null) return fail(400, "缺少参数");
        JsonArray stored = u.getAsJsonArray("records");
        int bonus = 0;
        for (JsonElement e : JsonParser.parseString(p.get("record_info")).getAsJsonObject().getAsJsonArray("data")) {
            String r64 = e.getAsString().replaceAll("\\s", "");
            Rec r = rec(r64);
            if (r == null || stored.contains(new com.google.gson.JsonPrimitive(r64))) continue;
            stored.add(r64);
            if (r.type == 5 && r.data[0] > 0) bonus += r.data[0];
        }
        addStars(u, bonus);
        JsonObject d = new JsonObject();
        d.addProperty("bonusStarNum", bonus);
        d.addProperty("totalStarNum", num(u, "star"));
        return ok(d, "上传成功");
    }

    private JsonObject gameRecords(Map<String, String> p) {
        JsonObject u = user(p);
        int page = parseInt(p.get("next_page"), 0);
        JsonArray all = u == null ? new JsonArray() : u.getAsJsonArray("records");
        if (page < 0 || page * RECORD_PAGE >= all.size()) return fail(201, "没有更多记录");
        JsonArray rec = new JsonArray();
        for (int i = page * RECORD_PAGE; i < Math.min(all.size(), (page + 1) * RECORD_PAGE); i++) rec.add(all.get(i));
        JsonObject d = new JsonObject();
        d.add("record", rec);
        return ok(d, "成功");
    }

    /** lock_info: {"data":[Base64 of name16 + lock byte, ...]}; kept per package name. */
    private JsonObject uploadUserLockInfo(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null || p.get("lock_info") == null) return fail(400, "缺少参数");
        for (JsonElement e : JsonParser.parseString(p.get("lock_info")).getAsJsonObject().getAsJsonArray("data")) {
            byte[] b = Base64.getMimeDecoder().decode(e.getAsString());
            if (b.length < 17) continue;
            int end = 0;
            while (end < 16 && b[end] != 0) end++;
            String name = new String(b, 0, end, StandardCharsets.US_ASCII).trim();
            if (!name.isEmpty()) u.getAsJsonObject("locks").addProperty(name, b[16] & 0xFF);
        }
        return ok(null, "上传成功");
    }

    private JsonObject gameLockSave(Map<String, String> p) {
        JsonObject save = new JsonObject();
        put(save, "uid", p.get("uid"));
        put(save, "lock_info", p.get("lock_info"));
        state.getAsJsonArray("lock_saves").add(save);
        return ok(null, "保存成功");
    }

    private JsonObject gameUnlock(Map<String, String> p) {
        JsonObject u = user(p);
        JsonObject d = new JsonObject();
        JsonObject locks = u == null ? new JsonObject() : u.getAsJsonObject("locks");
        String name = p.get("package_name");
        d.addProperty("lock_str", name != null && locks.has(name) ? locks.get(name).getAsString() : "");
        return ok(d, "成功");
    }

    private void addStars(JsonObject u, int n) {
        u.addProperty("star", num(u, "star") + n);
        if (n > 0) u.addProperty("all_star", num(u, "all_star") + n);
    }

    private int level(JsonObject u) {
        return 1 + num(u, "all_star") / seed.get("stars_per_level").getAsInt();
    }

    private int starRank(JsonObject u) {
        return rank(u, x -> (double) num(x, "all_star"));
    }

    /** Rank (from 1) of u among all users by the given score. */
    private int rank(JsonObject u, Function<JsonObject, Double> score) {
        int rank = 1;
        for (String uid : users().keySet()) {
            if (score.apply(users().getAsJsonObject(uid)) > score.apply(u)) rank++;
        }
        return rank;
    }

    private JsonObject game(String pkgName, String gid) {
        for (JsonElement pk : seed.getAsJsonArray("packages")) {
            if (str(pk, "packagename").equals(pkgName)) {
                for (JsonElement g : pk.getAsJsonObject().getAsJsonArray("games")) {
                    if (str(g, "gameid").equals(gid)) return g.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Per talent (seed categories), per property: the weights of the played games' properties. */
    private Map<String, Map<String, Integer>> talents(JsonObject u) {
        Map<String, Map<String, Integer>> out = new LinkedHashMap<>();
        JsonObject cats = seed.getAsJsonObject("categories");
        for (String c : cats.keySet()) out.put(c, new LinkedHashMap<>());
        for (Rec r : recs(u)) {
            JsonObject g = r.type == 1 || r.type == 2 ? game(r.pkg, r.gid) : null;
            if (g == null) continue;
            for (JsonElement prop : g.getAsJsonArray("gameproperties")) {
                for (String c : cats.keySet()) {
                    if (cats.getAsJsonArray(c).contains(prop.getAsJsonObject().get("name"))) {
                        out.get(c).merge(str(prop, "name"), Integer.parseInt(str(prop, "weight")), Integer::sum);
                    }
                }
            }
        }
        return out;
    }

    private int talentValue(JsonObject u, String category) {
        int sum = 0;
        for (int v : talents(u).get(category).values()) sum += v;
        return Math.min(100, sum);
    }

    /** Rank score of a user in a talent: each type-1 score times its game's property weights in the talent. */
    private int rankScore(JsonObject u, String category) {
        JsonArray props = seed.getAsJsonObject("categories").getAsJsonArray(category);
        int sum = 0;
        for (Rec r : recs(u)) {
            JsonObject g = r.type == 1 ? game(r.pkg, r.gid) : null;
            if (g == null) continue;
            for (JsonElement prop : g.getAsJsonArray("gameproperties")) {
                if (props.contains(prop.getAsJsonObject().get("name"))) sum += r.le16() * Integer.parseInt(str(prop, "weight"));
            }
        }
        return sum;
    }

    private JsonObject talent(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return fail(400, "缺少uid");
        JsonObject d = new JsonObject();
        JsonObject base = new JsonObject();
        base.addProperty("level", level(u));
        base.addProperty("rank", starRank(u));
        base.addProperty("star", num(u, "star"));
        d.add("baseInfo", base);
        JsonArray list = new JsonArray();
        JsonArray ranks = new JsonArray();
        for (Map.Entry<String, Map<String, Integer>> t : talents(u).entrySet()) {
            JsonArray info = new JsonArray();
            for (Map.Entry<String, Integer> i : t.getValue().entrySet()) info.add(item("title", i.getKey(), i.getValue()));
            list.add(talentBean(t.getKey(), talentValue(u, t.getKey()), info));
            // share of users this user is ahead of or level with, in percent
            int r = rank(u, x -> (double) talentValue(x, t.getKey()));
            ranks.add(item("title", t.getKey(), 100 * (users().size() - r + 1) / users().size()));
        }
        list.add(talentBean("排名", starRank(u), ranks));
        JsonArray basic = new JsonArray();
        int plays = 0, minutes = 0, awards = 0;
        for (Rec r : recs(u)) {
            if (r.type == 2) {
                plays++;
                minutes += r.minutes();
            }
            if (r.type == 3) awards += r.data[2];
        }
        basic.add(item("title", "游戏次数", plays));
        basic.add(item("title", "游戏时长", minutes));
        basic.add(item("title", "获得星星", num(u, "all_star")));
        basic.add(item("title", "获得奖励", awards));
        list.add(talentBean("基础数据", plays, basic));
        d.add("talent", list);
        return ok(d, "成功");
    }

    private static JsonObject talentBean(String name, int value, JsonArray info) {
        JsonObject t = item("name", name, value);
        t.add("info", info);
        return t;
    }

    /** Award counts of the type-3 records by achievement id. */
    private static Map<Integer, Integer> awards(JsonObject u) {
        Map<Integer, Integer> out = new HashMap<>();
        for (Rec r : recs(u)) {
            if (r.type == 3) out.merge(r.le16(), (int) r.data[2], Integer::sum);
        }
        return out;
    }

    private JsonObject toolsInfo(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return fail(400, "缺少uid");
        Map<Integer, Integer> awards = awards(u);
        JsonArray tools = new JsonArray();
        for (int i = 1; i <= 16; i++) tools.add(awards.getOrDefault(i, 0));
        return ok(tools, "成功");
    }

    private JsonObject updateUserGameInfo(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return fail(400, "缺少uid");
        int level = parseInt(p.get("level"), 0);
        int up = Math.max(0, level - num(u, "gift_level"));
        if (up > 0) u.addProperty("gift_level", level);
        addStars(u, 10 * up);
        JsonObject d = new JsonObject();
        d.addProperty("isLevelUp", up > 0 ? 1 : 0);
        d.addProperty("bonusStarNum", 10 * up);
        d.addProperty("totalStarNum", num(u, "star"));
        return ok(d, "成功");
    }

    private JsonObject storyGames(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return fail(400, "缺少uid");
        JsonObject d = new JsonObject();
        d.addProperty("rank", starRank(u));
        d.addProperty("props_star", String.valueOf(num(u, "star")));
        d.addProperty("all_star", String.valueOf(num(u, "all_star")));
        JsonArray list = new JsonArray();
        for (JsonElement id : seed.getAsJsonArray("story")) {
            JsonObject pk = pkg(id.getAsString());
            JsonObject s = new JsonObject();
            s.addProperty("id", str(pk, "id"));
            s.addProperty("packagedesc", str(pk, "packagedesc"));
            s.addProperty("level", str(pk, "level"));
            list.add(s);
        }
        d.add("package_list", list);
        return ok(d, "成功");
    }

    private JsonObject favGames(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return fail(400, "缺少uid");
        Map<String, int[]> games = new LinkedHashMap<>();
        for (Rec r : recs(u)) {
            JsonObject g = r.type == 2 ? game(r.pkg, r.gid) : null;
            if (g == null) continue;
            int[] t = games.computeIfAbsent(str(g, "gamename"), k -> new int[2]);
            t[0] += r.minutes();
            t[1]++;
        }
        List<Map.Entry<String, int[]>> sorted = new ArrayList<>(games.entrySet());
        sorted.sort((a, b) -> b.getValue()[1] - a.getValue()[1]);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, int[]> e : sorted) {
            JsonObject g = new JsonObject();
            g.addProperty("name", e.getKey());
            g.addProperty("playtime", String.valueOf(e.getValue()[0]));
            g.addProperty("times", String.valueOf(e.getValue()[1]));
            list.add(g);
        }
        JsonObject d = new JsonObject();
        d.add("games", list);
        return ok(d, "成功");
    }

    private JsonObject rewards(Map<String, String> p) {
        JsonObject u = p.get("uid") == null ? null : user(p);
        Map<Integer, Integer> awards = u == null ? new HashMap<>() : awards(u);
        JsonArray list = new JsonArray();
        for (JsonElement r : seed.getAsJsonArray("rewards")) {
            JsonObject o = r.getAsJsonObject().deepCopy();
            o.addProperty("num", awards.getOrDefault(Integer.parseInt(str(r, "reward_id")), 0));
            list.add(o);
        }
        return ok(list, "成功");
    }

    private JsonObject retailedRank(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return fail(400, "缺少uid");
        JsonObject d = new JsonObject();
        d.addProperty("city", str(u, "city"));
        Function<JsonObject, Double> compre = x -> {
            double s = 0;
            for (String c : seed.getAsJsonObject("categories").keySet()) s += rankScore(x, c);
            return s / seed.getAsJsonObject("categories").size();
        };
        JsonObject c = new JsonObject();
        double[] st = stats(compre);
        c.addProperty("compre_user", compre.apply(u));
        c.addProperty("compre_aver", st[0]);
        c.addProperty("compre_max", st[1]);
        c.addProperty("compre_rank", rank(u, compre));
        c.add("compre_fifty_info", fifty(compre));
        d.add("compre", c);
        String[] keys = {"body", "wise", "tech", "social"};
        String[] cats = seed.getAsJsonObject("categories").keySet().toArray(new String[0]);
        for (int i = 0; i < keys.length; i++) {
            final String cat = cats[i];
            Function<JsonObject, Double> score = x -> (double) rankScore(x, cat);
            double[] s = stats(score);
            JsonObject t = new JsonObject();
            t.addProperty("u_p_" + keys[i] + "_user", String.valueOf(rankScore(u, cat)));
            t.addProperty("u_p_" + keys[i] + "_aver", s[0]);
            t.addProperty("u_p_" + keys[i] + "_max", String.valueOf((int) s[1]));
            t.add("u_p_" + keys[i] + "fifty_info", fifty(score));
            d.add(keys[i], t);
        }
        return ok(d, "成功");
    }

    /** Average and maximum of a score over all users. */
    private double[] stats(Function<JsonObject, Double> score) {
        double sum = 0, max = 0;
        for (String uid : users().keySet()) {
            double v = score.apply(users().getAsJsonObject(uid));
            sum += v;
            max = Math.max(max, v);
        }
        return new double[]{users().size() == 0 ? 0 : sum / users().size(), max};
    }

    private static String shownName(JsonObject x) {
        return x.has("babyname") ? str(x, "babyname") : str(x, "username");
    }

    /** The top fifty users by a score. */
    private JsonArray fifty(Function<JsonObject, Double> score) {
        List<JsonObject> all = new ArrayList<>();
        for (String uid : users().keySet()) all.add(users().getAsJsonObject(uid));
        all.sort((a, b) -> Double.compare(score.apply(b), score.apply(a)));
        JsonArray out = new JsonArray();
        for (JsonObject x : all.subList(0, Math.min(50, all.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("name", shownName(x));
            o.addProperty("rank", rank(x, score));
            o.addProperty("star", String.valueOf(num(x, "all_star")));
            o.addProperty("level", String.valueOf(level(x)));
            o.addProperty("city", str(x, "city"));
            out.add(o);
        }
        return out;
    }

    /** Best type-1 score of a user in one game, -1 when never played. */
    private static int best(JsonObject u, String pkgName, String gid) {
        int best = -1;
        for (Rec r : recs(u)) {
            if (r.type == 1 && r.pkg.equals(pkgName) && r.gid.equals(gid)) best = Math.max(best, r.le16());
        }
        return best;
    }

    /** Users who played an arena game, best first. */
    private List<JsonObject> arenaPlayers(JsonObject arena) {
        String name = str(pkg(str(arena, "packageid")), "packagename");
        List<JsonObject> out = new ArrayList<>();
        for (String uid : users().keySet()) {
            if (best(users().getAsJsonObject(uid), name, str(arena, "gameid")) >= 0) out.add(users().getAsJsonObject(uid));
        }
        out.sort((a, b) -> best(b, name, str(arena, "gameid")) - best(a, name, str(arena, "gameid")));
        return out;
    }

    private JsonObject arenaList(Map<String, String> p) {
        JsonObject u = user(p);
        JsonArray list = new JsonArray();
        for (JsonElement a : seed.getAsJsonArray("arena")) {
            JsonObject pk = pkg(str(a, "packageid"));
            List<JsonObject> players = arenaPlayers(a.getAsJsonObject());
            String gid = str(a, "gameid");
            JsonObject o = new JsonObject();
            o.addProperty("packageid", str(a, "packageid"));
            o.addProperty("gameid", gid);
            o.addProperty("gameimg", "{base}/img/game" + str(pk, "id") + "_" + gid + ".png");
            o.addProperty("recordvalue", players.isEmpty() ? "0" : String.valueOf(best(players.get(0), str(pk, "packagename"), gid)));
            int self = u == null ? -1 : best(u, str(pk, "packagename"), gid);
            o.addProperty("self_recordvalue", String.valueOf(Math.max(self, 0)));
            o.addProperty("self_rank", u == null ? 0 : players.indexOf(u) + 1);
            list.add(o);
        }
        return ok(list, "成功");
    }

    private JsonObject arenaRank(Map<String, String> p) {
        JsonObject arena = new JsonObject();
        put(arena, "packageid", p.get("packageid"));
        put(arena, "gameid", p.get("gameid"));
        if (pkg(p.get("packageid")) == null) return fail(404, "没有这个擂台");
        JsonArray list = new JsonArray();
        for (JsonObject x : arenaPlayers(arena)) {
            JsonObject o = new JsonObject();
            o.addProperty("username", shownName(x));
            o.addProperty("maxrecordvalue", String.valueOf(best(x, str(pkg(p.get("packageid")), "packagename"), p.get("gameid"))));
            o.addProperty("area", str(x, "city"));
            list.add(o);
        }
        return ok(list, "成功");
    }

    private JsonObject arenaMedal(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return fail(400, "缺少uid");
        JsonArray list = new JsonArray();
        for (JsonElement a : seed.getAsJsonArray("arena")) {
            int ranking = arenaPlayers(a.getAsJsonObject()).indexOf(u) + 1;
            JsonObject game = game(str(pkg(str(a, "packageid")), "packagename"), str(a, "gameid"));
            JsonObject o = new JsonObject();
            o.addProperty("gamename", str(game, "gamename"));
            o.addProperty("ranking", ranking);
            for (JsonElement m : seed.getAsJsonArray("medals")) {
                if (ranking > 0 && ranking <= m.getAsJsonObject().get("max_rank").getAsInt()) {
                    for (String k : new String[]{"medal_img", "medal_name", "medal_nickname"}) o.addProperty(k, str(m, k));
                    break;
                }
            }
            list.add(o);
        }
        return ok(list, "成功");
    }

    // ---------------------------------------------------------------- catalogue

    private JsonObject pkg(String id) {
        for (JsonElement pk : seed.getAsJsonArray("packages")) {
            if (str(pk, "id").equals(id)) return pk.getAsJsonObject();
        }
        return null;
    }

    private int downloads(JsonObject pk) {
        JsonObject d = state.getAsJsonObject("downloads");
        return pk.get("download_count").getAsInt() + (d.has(str(pk, "id")) ? d.get(str(pk, "id")).getAsInt() : 0);
    }

    /** A package as the list answers carry it (GameInfos' package entries). */
    private JsonObject packageEntry(JsonObject pk) {
        String id = str(pk, "id");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "packagename", "packagetitlea", "packagetitleb", "packagedesc", "ages", "age",
                "color", "exchange_stars", "wechatstatus", "version"}) {
            o.addProperty(k, str(pk, k));
        }
        o.add("gamelock", pk.get("gamelock"));
        o.addProperty("download_count", String.valueOf(downloads(pk)));
        o.addProperty("packagetitleimg", "{base}/img/pkg" + id + ".png");
        o.add("introimgurl", images(id, "intro", 2));
        o.addProperty("search_labels", String.join(",", str(pk, "packagetitlea"), str(pk, "packagetitleb")));
        JsonArray games = new JsonArray();
        for (JsonElement g : pk.getAsJsonArray("games")) {
            JsonObject e = g.getAsJsonObject().deepCopy();
            e.addProperty("id", id + "_" + str(g, "gameid"));
            e.addProperty("packageid", id);
            e.addProperty("gameimg", "{base}/img/game" + id + "_" + str(g, "gameid") + ".png");
            games.add(e);
        }
        o.add("game_info", games);
        return o;
    }

    private static JsonArray images(String id, String kind, int n) {
        JsonArray a = new JsonArray();
        for (int i = 1; i <= n; i++) a.add("{base}/img/pkg" + id + "_" + kind + i + ".png");
        return a;
    }

    private JsonObject gameInfos(List<JsonObject> pks, int page, int size) {
        int from = size <= 0 ? 0 : Math.max(page - 1, 0) * size;
        int to = size <= 0 ? pks.size() : Math.min(pks.size(), from + size);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) list.add(packageEntry(pks.get(i)));
        JsonObject d = new JsonObject();
        d.add("package", list);
        return ok(d, "成功");
    }

    private List<JsonObject> allPackages() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement pk : seed.getAsJsonArray("packages")) out.add(pk.getAsJsonObject());
        return out;
    }

    /** type 0 by age (key ageFilter_N, else age), 1 by downloads, 2 by group id key, 3 by keyword key. */
    private JsonObject packageList(Map<String, String> p) {
        int type = parseInt(p.get("type"), 1);
        String key = p.getOrDefault("key", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pk : allPackages()) {
            boolean keep;
            if (type == 0) {
                // key ageFilter_N or ageFilter_N~M (the age dialog's range), else the age parameter
                String[] want = (key.startsWith("ageFilter_") ? key.substring(10) : "").split("~");
                int age = parseInt(want[0], parseInt(p.get("age"), 0));
                int ageTo = parseInt(want[want.length - 1], age);
                String[] range = str(pk, "ages").split("~");
                keep = age <= 0 || (want.length > 1 ? str(pk, "ages").equals(age + "~" + ageTo)
                        : Integer.parseInt(range[0]) <= age && age <= Integer.parseInt(range[range.length - 1]));
            } else if (type == 2) {
                keep = str(pk, "group").equals(key);
            } else if (type == 3) {
                keep = (str(pk, "packagename") + str(pk, "packagetitlea") + str(pk, "packagetitleb")
                        + str(pk, "packagedesc") + pk.get("labels")).toLowerCase().contains(key.toLowerCase());
            } else {
                keep = true;
            }
            if (keep) out.add(pk);
        }
        if (type == 1) out.sort((a, b) -> downloads(b) - downloads(a));
        return gameInfos(out, parseInt(p.get("page"), 1), parseInt(p.get("size"), 0));
    }

    private JsonObject packagesByName(Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().startsWith("pkg")) continue;
            for (JsonObject pk : allPackages()) {
                if (str(pk, "packagename").equals(e.getValue())) out.add(pk);
            }
        }
        return gameInfos(out, 1, 0);
    }

    private JsonObject packageDetail(Map<String, String> p) {
        JsonObject pk = pkg(p.get("package_id"));
        if (pk == null) return fail(404, "没有这个游戏包");
        JsonObject e = packageEntry(pk);
        JsonObject info = new JsonObject();
        for (String k : e.keySet()) {
            if (!k.equals("game_info") && !k.equals("download_count")) info.add(k, e.get(k));
        }
        info.addProperty("labels", String.join(",", new Gson().fromJson(pk.get("labels"), String[].class)));
        JsonArray gameimg = new JsonArray();
        for (JsonElement g : e.getAsJsonArray("game_info")) gameimg.add(g.getAsJsonObject().get("gameimg"));
        info.add("gameimg", gameimg);
        for (int slot = 1; slot <= 4; slot++) {
            info.addProperty("wifi_package_" + slot, "{base}/files/" + str(pk, "packagename") + "_" + (slot - 1) + ".xm");
        }
        JsonObject d = new JsonObject();
        d.addProperty("download_count", downloads(pk));
        d.add("package_info", info);
        return ok(d, "成功");
    }

    private JsonObject downPackage(Map<String, String> p) {
        if (pkg(p.get("package_id")) == null) return fail(404, "没有这个游戏包");
        JsonObject d = state.getAsJsonObject("downloads");
        String id = p.get("package_id");
        d.addProperty(id, (d.has(id) ? d.get(id).getAsInt() : 0) + 1);
        return ok(null, "成功");
    }

    private JsonObject installPackage(Map<String, String> p) {
        if (pkg(p.get("package_id")) == null) return fail(404, "没有这个游戏包");
        JsonObject i = new JsonObject();
        put(i, "uid", p.get("uid"));
        put(i, "package_id", p.get("package_id"));
        state.getAsJsonArray("installs").add(i);
        return ok(null, "成功");
    }

    private JsonObject packageChanged(Map<String, String> p) {
        JsonObject d = new JsonObject();
        d.addProperty("version_code", seed.getAsJsonObject("versions").get("package_version_code").getAsInt());
        return ok(d, "成功");
    }

    private JsonObject packageGroups(Map<String, String> p) {
        JsonObject d = new JsonObject();
        d.add("groups", seed.get("groups"));
        return ok(d, "成功");
    }

    /** Banners for the age bucket (2, 3-4, 5+) when an age is given. */
    private JsonObject banners(Map<String, String> p) {
        int age = parseInt(p.get("age"), -1);
        JsonArray list = new JsonArray();
        for (JsonElement b : seed.getAsJsonArray("banners")) {
            if (age < 0 || ageBucket(Integer.parseInt(str(b, "age"))) == ageBucket(age)) list.add(b);
        }
        return ok(list, "成功");
    }

    private static int ageBucket(int age) {
        return age >= 5 ? 2 : age >= 3 ? 1 : 0;
    }

    private JsonObject newPackageInfo(Map<String, String> p) {
        JsonObject pk = pkg(seed.getAsJsonObject("versions").get("new_package").getAsString());
        List<String> imgs = new ArrayList<>();
        for (JsonElement g : packageEntry(pk).getAsJsonArray("game_info")) imgs.add(str(g, "gameimg"));
        JsonObject d = new JsonObject();
        d.addProperty("add_game_wifi", str(pk, "id") + "_" + str(pk, "version"));
        d.addProperty("game_img", String.join(",", imgs));
        d.addProperty("wifi_game_id", str(pk, "id"));
        return ok(d, "成功");
    }

    private JsonObject checkVersion(Map<String, String> p) {
        JsonObject v = seed.getAsJsonObject("versions");
        boolean newer = v.get("app_version_code").getAsInt() > parseInt(p.get("version"), 0);
        JsonObject d = new JsonObject();
        d.addProperty("isversion", newer ? "1" : "0");
        d.addProperty("apk_url", str(v, "apk_url"));
        return ok(d, newer ? "发现新版本" : "已是最新版本");
    }

    // ---------------------------------------------------------------- stars

    private JsonObject packageExchanged(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return fail(400, "缺少uid");
        JsonObject d = new JsonObject();
        d.add("package_list", u.get("exchanged"));
        return ok(d, "成功");
    }

    private static void markExchanged(JsonObject u, JsonObject pk) {
        JsonObject e = new JsonObject();
        e.addProperty("package_id", str(pk, "id"));
        u.getAsJsonArray("exchanged").add(e);
    }

    private static boolean exchanged(JsonObject u, String packageId) {
        for (JsonElement e : u.getAsJsonArray("exchanged")) {
            if (str(e, "package_id").equals(packageId)) return true;
        }
        return false;
    }

    private JsonObject packageExchange(Map<String, String> p) {
        JsonObject u = user(p);
        JsonObject pk = pkg(p.get("package_id"));
        if (u == null || pk == null) return fail(400, "缺少参数");
        int price = Integer.parseInt(str(pk, "exchange_stars"));
        JsonObject r;
        if (exchanged(u, str(pk, "id"))) {
            r = ok(null, "已兑换");
        } else if (num(u, "star") < price) {
            r = fail(500, "星星不足");
        } else {
            addStars(u, -price);
            markExchanged(u, pk);
            r = ok(null, "兑换成功");
        }
        r.addProperty("star", num(u, "star"));
        return r;
    }

    /** A share to WeChat Moments unlocks a package whose wechatstatus is "1". */
    private JsonObject wechatRecord(Map<String, String> p) {
        JsonObject u = user(p);
        JsonObject pk = pkg(p.get("package_id"));
        if (u == null || pk == null) return fail(400, "缺少参数");
        if (!"1".equals(str(pk, "wechatstatus"))) return fail(500, "该游戏不支持分享兑换");
        JsonObject s = new JsonObject();
        s.addProperty("uid", str(u, "uid"));
        s.addProperty("package_id", str(pk, "id"));
        state.getAsJsonArray("shares").add(s);
        if (!exchanged(u, str(pk, "id"))) markExchanged(u, pk);
        return ok(null, "兑换成功");
    }

    private JsonObject goodsList(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            JsonObject o = g.getAsJsonObject().deepCopy();
            String id = str(g, "id");
            o.addProperty("number", String.valueOf(state.getAsJsonObject("stock").get(id).getAsInt()));
            o.addProperty("imgurl", "{base}/img/goods" + id + ".png");
            o.addProperty("goodsimg_details_topurl", "{base}/img/goods" + id + "_top.png");
            o.addProperty("goodsimg_details_downurl", "{base}/goods/item?id=" + id);
            o.addProperty("details_title", str(g, "goods_name"));
            list.add(o);
        }
        return ok(list, "成功");
    }

    private String code() {
        return String.format("%08d", Math.abs((++serial * 7919L + System.nanoTime()) % 100000000L));
    }

    /** A new unredeemed row (what, a redeem code, epoch seconds as the record lists read them) in u's list. */
    private JsonObject redeemRow(JsonObject u, String list, String key, String what) {
        JsonObject row = new JsonObject();
        row.addProperty(key, what);
        row.addProperty("bouns_code", code());
        row.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        row.addProperty("status", "0");
        u.getAsJsonArray(list).add(row);
        return row;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JsonObject exchangeGoods(Map<String, String> p) {
        JsonObject u = user(p);
        JsonObject goods = null;
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            if (str(g, "id").equals(p.get("bouns_id"))) goods = g.getAsJsonObject();
        }
        if (u == null || goods == null) return fail(400, "缺少参数");
        JsonObject stock = state.getAsJsonObject("stock");
        int cost = Integer.parseInt(str(goods, "exchange"));
        if (stock.get(str(goods, "id")).getAsInt() <= 0) return fail(500, "已兑完");
        if (num(u, "star") < cost) return fail(500, "星星不足");
        addStars(u, -cost);
        stock.addProperty(str(goods, "id"), stock.get(str(goods, "id")).getAsInt() - 1);
        JsonObject row = redeemRow(u, "bouns_goods_list", "goods_name", str(goods, "goods_name"));
        JsonObject d = new JsonObject();
        d.addProperty("bouns_code", str(row, "bouns_code"));
        d.addProperty("goods_name", str(row, "goods_name"));
        return ok(d, "兑换成功");
    }

    private JsonObject exchangeBouns(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return fail(400, "缺少uid");
        JsonObject hb = seed.getAsJsonObject("hongbao");
        if (num(u, "star") < hb.get("stars").getAsInt()) return fail(500, "星星不足");
        addStars(u, -hb.get("stars").getAsInt());
        JsonObject row = redeemRow(u, "bouns_money_list", "record", str(hb, "money"));
        JsonObject d = new JsonObject();
        d.addProperty("bouns_code", str(row, "bouns_code"));
        d.addProperty("bouns_money", str(hb, "money"));
        return ok(d, "兑换成功");
    }

    private JsonObject exRecord(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return fail(400, "缺少uid");
        JsonObject d = new JsonObject();
        d.add("user_bouns_money_list", u.get("bouns_money_list"));
        d.add("user_bouns_goods_list", u.get("bouns_goods_list"));
        d.add("user_buy_star_list", u.get("buy_star_list"));
        return ok(d, "成功");
    }

    private JsonObject starCombos(Map<String, String> p) {
        return ok(seed.get("combos"), "成功");
    }

    private JsonObject lastOrder(String uid) {
        JsonObject last = null;
        for (JsonElement o : state.getAsJsonArray("orders")) {
            if (str(o, "uid").equals(uid)) last = o.getAsJsonObject();
        }
        return last;
    }

    /** Opens an order for the first star combo; one purchase per account (888). */
    private JsonObject weChatPay(Map<String, String> p) {
        JsonObject u = user(p);
        if (u == null) return fail(400, "请先登录");
        if (u.getAsJsonArray("buy_star_list").size() > 0) return fail(888, "每个账号限购一次");
        JsonObject combo = seed.getAsJsonArray("combos").get(0).getAsJsonObject();
        JsonObject order = new JsonObject();
        order.addProperty("ordersn", "DX" + System.currentTimeMillis() + (++serial));
        order.addProperty("uid", str(u, "uid"));
        order.addProperty("combo", str(combo, "id"));
        order.addProperty("paid", false);
        order.addProperty("credited", false);
        state.getAsJsonArray("orders").add(order);
        JsonObject d = new JsonObject();
        d.addProperty("appid", "wxstandin");
        d.addProperty("partnerid", "standin");
        d.addProperty("prepayid", "prepay_" + str(order, "ordersn"));
        d.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        d.addProperty("sign", sha1(d.toString()));
        return ok(d, "下单成功");
    }

    /** Answers the user's last order: unpaid (400), or paid, crediting its stars once. */
    private JsonObject wxQuery(Map<String, String> p) {
        JsonObject order = p.get("uid") == null ? null : lastOrder(p.get("uid"));
        if (order == null) return fail(404, "没有订单");
        if (!order.get("paid").getAsBoolean()) return fail(400, "未支付");
        JsonObject u = user(p);
        JsonObject combo = null;
        for (JsonElement c : seed.getAsJsonArray("combos")) {
            if (str(c, "id").equals(str(order, "combo"))) combo = c.getAsJsonObject();
        }
        if (!order.get("credited").getAsBoolean()) {
            order.addProperty("credited", true);
            addStars(u, Integer.parseInt(str(combo, "xmstar")));
            JsonObject row = new JsonObject();
            row.addProperty("rmb", str(combo, "money"));
            row.addProperty("star_rd", str(combo, "xmstar"));
            row.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000)); // epoch seconds, as the record lists read it
            u.getAsJsonArray("buy_star_list").add(row);
        }
        JsonObject d = new JsonObject();
        d.addProperty("record", str(combo, "money"));
        d.addProperty("s_p_name", str(combo, "s_p_name"));
        d.addProperty("star", String.valueOf(num(u, "star")));
        d.addProperty("star_rd", str(combo, "xmstar"));
        d.addProperty("transaction_num", str(order, "ordersn"));
        return ok(d, "支付成功");
    }

    private JsonObject opinionSave(Map<String, String> p) {
        if (p.get("opinion") == null || p.get("opinion").trim().isEmpty()) return fail(400, "内容为空");
        JsonObject f = new JsonObject();
        put(f, "uid", p.get("uid"));
        put(f, "opinion", p.get("opinion"));
        f.addProperty("created_at", now());
        state.getAsJsonArray("feedback").add(f);
        return ok(null, "提交成功");
    }

    // ---------------------------------------------------------------- files

    private String shopPage() {
        StringBuilder s = new StringBuilder("<html><body><h3>星星商城</h3><ul>");
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            s.append("<li>").append(str(g, "goods_name")).append(" ¥").append(str(g, "goods_prices"))
                    .append(" 库存 ").append(state.getAsJsonObject("stock").get(str(g, "id")).getAsInt()).append("</li>");
        }
        return s.append("</ul></body></html>").toString();
    }

    /** A small PNG whose colour comes from its name. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0xFFFFFF;
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(seed.getAsJsonObject("versions").get("app_version_code").getAsString().getBytes(StandardCharsets.US_ASCII));
        }
        return out.toByteArray();
    }

    /** /files/NAME_SLOT.xm of a seed package, or null. */
    private byte[] packageFile(String path) {
        String file = path.substring("/files/".length(), path.length() - 3);
        int cut = file.lastIndexOf('_');
        if (cut < 0) return null;
        for (JsonObject pk : allPackages()) {
            if (str(pk, "packagename").equals(file.substring(0, cut))) {
                return packageFile(file.substring(0, cut), parseInt(file.substring(cut + 1), 0));
            }
        }
        return null;
    }

    /**
     * A package file as the install code reads it: bytes 0-7 name tag, 8-19 three LE32 offsets
     * S (start of part I), H (part I end, part II start), E (end); the parts' bytes follow.
     */
    static byte[] packageFile(String name, int slot) {
        int seedValue = name.hashCode();
        int s = 32;
        int h = s + 4096 + Math.floorMod(seedValue, 1500);
        int e = h + 2048 + Math.floorMod(seedValue >> 8, 900);
        byte[] f = new byte[e];
        byte[] tag = (name + "        ").substring(0, 7).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(tag, 0, f, 0, 7);
        f[7] = (byte) slot;
        int[] offsets = {s, h, e};
        for (int i = 0; i < 3; i++) {
            for (int b = 0; b < 4; b++) f[8 + 4 * i + b] = (byte) (offsets[i] >>> (8 * b));
        }
        for (int i = s; i < e; i++) f[i] = (byte) (i * 31 + seedValue + slot);
        return f;
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject item(String key, String name, int value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, name);
        o.addProperty("value", value);
        return o;
    }

    private static String str(JsonElement o, String k) {
        JsonElement v = o == null ? null : o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int num(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsInt() : 0;
    }

    private static void put(JsonObject o, String k, String v) {
        if (v != null) o.addProperty(k, v);
    }

    private static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static String sha1(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
