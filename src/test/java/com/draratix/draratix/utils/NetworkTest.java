package com.draratix.draratix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.draratix.backend.BackendServer;
import com.draratix.draratix.callback.ServerInfoCallback;
import com.draratix.draratix.model.GamePackageDetailEntity;
import com.draratix.draratix.model.JHRepo;
import com.draratix.draratix.model.RecordData;
import com.draratix.draratix.model.SimpleResult;
import com.draratix.draratix.model.UploadRecordResponse;
import com.draratix.draratix.model.UserInfoOnServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The network jobs against the backend stand-in: login upload, package list and detail, record
 * upload, through the app's callbacks and the okhttpfinal stand-in as the app calls them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkTest {
    private static final String INDEX = "http://api.example/tp/index.php/admin/index/";
    private BackendServer backend;
    private final List<Object> got = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer().start(0);
        System.setProperty(HttpRequest.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(HttpRequest.BACKEND_PROPERTY);
    }

    /** Runs the main looper until n callbacks have reported. */
    private void await(int n) throws InterruptedException {
        for (int i = 0; i < 1000 && got.size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(n, got.size());
    }

    private final ServerInfoCallback serverInfo = new ServerInfoCallback() {
        @Override
        public void onError(String url, String error, int errorCode) {
            got.add(error);
        }

        @Override
        public void onUserInfo(String url, UserInfoOnServer info) {
            got.add(info);
        }
    };

    @Test
    public void loginUploadStoresTheUserAndAnswersItsProfile() throws Exception {
        String lookup = "http://api.example/tp/index.php/Admin/index/addUserInfo2?uid=wx1";
        HttpRequest.post(lookup, new UserInfoCallback(serverInfo, lookup));
        await(1);
        assertEquals(201, ((UserInfoOnServer) got.get(0)).getCode());

        RequestParams params = new RequestParams();
        params.addFormDataPart("username", "Tom");
        params.addFormDataPart("uid", "wx1");
        params.addFormDataPart("content", "{\"city\":\"杭州\",\"sex\":\"1\"}");
        HttpRequest.get(INDEX + "addUserInfo", params, new JHRepoGetCallback(new JHRepoCallback() {
            @Override
            public void onFailureOperation(String curDir, String errMsg, int errCode) {
                got.add(errMsg);
            }

            @Override
            public void onSuccesOperation(String path, JHRepo jhRepo) {
                got.add(jhRepo);
            }
        }, INDEX + "addUserInfo"));
        await(2);
        assertEquals(200, ((JHRepo) got.get(1)).code);
        RequestParams baby = new RequestParams();
        baby.addFormDataPart("uid", "wx1");
        baby.addFormDataPart("babyname", "Amy");
        baby.addFormDataPart("bir", "2021-03-04");
        baby.addFormDataPart("sex", "2");
        HttpRequest.post(INDEX + "addBabyInfo", baby, new JsonCallback<SimpleResult>() {
            @Override
            protected void onSuccess(SimpleResult result) {
                got.add(result);
            }
        });
        await(3);
        HttpRequest.post(lookup, new UserInfoCallback(serverInfo, lookup));
        await(4);

        UserInfoOnServer.DataBean profile = ((UserInfoOnServer) got.get(3)).getData();
        assertEquals("Tom", profile.getUsersname());
        assertEquals("Amy", profile.getBabyname());
        assertEquals("2021-03-04", profile.getBir());
        assertEquals("杭州", backend.state().getAsJsonObject("users").getAsJsonObject("wx1").get("city").getAsString());
    }

    @Test
    public void packageListAndDetailLeadToAnInstallableFile() throws Exception {
        // the age filter of TaskActivity, as HttpUtils.requestPackages sends it
        RequestParams list = new RequestParams();
        list.addFormDataPart("type", 0);
        list.addFormDataPart("key", "ageFilter_5");
        list.addFormDataPart("age", 3);
        list.addFormDataPart("page", 0);
        list.addFormDataPart("size", 0);
        HttpRequest.get("http://api.example/tp/index.php/admin/IndexApi/getPackageList", list, new BaseHttpRequestCallback() {
            @Override
            public void onResponse(okhttp3.Response response, String body, okhttp3.Headers headers) {
                got.add(body);
            }
        });
        await(1);
        JsonObject data = JsonParser.parseString((String) got.get(0)).getAsJsonObject().getAsJsonObject("data");
        assertEquals("4", data.get("count").getAsString());
        String id = data.getAsJsonArray("package").get(0).getAsJsonObject().get("id").getAsString();

        RequestParams down = new RequestParams();
        down.addFormDataPart("uid", "wx1");
        down.addFormDataPart("package_id", id);
        HttpRequest.post("http://playbox.example/tp/index.php/Admin/index/downPackage", down, new JsonCallback<SimpleResult>() {
            @Override
            protected void onSuccess(SimpleResult result) {
                got.add(result);
            }
        });
        await(2);
        RequestParams detail = new RequestParams();
        detail.addFormDataPart("package_id", id);
        HttpRequest.post("http://playbox.example/tp/index.php/Admin/index/getPackageInfowifi", detail, new JsonCallback<GamePackageDetailEntity>() {
            @Override
            protected void onSuccess(okhttp3.Headers headers, GamePackageDetailEntity entity) {
                got.add(entity);
            }
        });
        await(3);

        GamePackageDetailEntity.DataBean d = ((GamePackageDetailEntity) got.get(2)).data;
        assertEquals(4, d.package_info.gameimg.size());
        assertEquals(4, d.package_info.gamelock.size());
        int listed = data.getAsJsonArray("package").get(0).getAsJsonObject().get("download_count").getAsInt();
        assertEquals(listed + 1, d.download_count);
        byte[] file;
        try (InputStream in = new URL(d.package_info.wifi_package_2).openStream()) {
            file = in.readAllBytes();
        }
        ByteBuffer header = ByteBuffer.wrap(file, 8, 12).order(ByteOrder.LITTLE_ENDIAN);
        int start = header.getInt(), half = header.getInt(), end = header.getInt();
        assertTrue(start < half && half < end);
        assertEquals(file.length, end);
    }

    private static String record(String pkg, int type, int gid, int... data) {
        ByteBuffer b = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(1700000000);
        byte[] name = new byte[16];
        System.arraycopy(pkg.getBytes(), 0, name, 0, pkg.length());
        b.put(name).put((byte) type).put((byte) gid);
        for (int x : data) b.put((byte) x);
        return android.util.Base64.encodeToString(b.array(), android.util.Base64.DEFAULT);
    }

    @Test
    public void recordUploadAddsTheStarsOfNewRecordsOnly() throws Exception {
        RecordData records = new RecordData();
        records.addData(record("SEAWORLD", 5, 1, 7));
        records.addData(record("SEAWORLD", 2, 1, 5));
        records.addData(record("DESERT", 1, 2, 0x10, 0x27));
        for (int round = 1; round <= 2; round++) {
            final RequestParams params = new RequestParams();
            params.addFormDataPart("uid", "wx1");
            params.addFormDataPart("record_info", new Gson().toJson(records));
            params.addFormDataPart("draratix_id", "D1");
            HttpRequest.post("http://api.example/tp/index.php/admin/IndexApi/uploadGameRecord", params, new JsonCallback<UploadRecordResponse>() {
                @Override
                protected void onSuccess(okhttp3.Headers headers, UploadRecordResponse body) {
                    got.add(body);
                }
            });
            await(round);
        }

        assertEquals(7, ((UploadRecordResponse) got.get(0)).data.getBonusStarNum());
        assertEquals(0, ((UploadRecordResponse) got.get(1)).data.getBonusStarNum());
        assertEquals(7, ((UploadRecordResponse) got.get(1)).data.getTotalStarNum());
        JsonObject user = backend.state().getAsJsonObject("users").getAsJsonObject("wx1");
        assertEquals(3, user.getAsJsonArray("records").size());
        byte[] stored = Base64.getDecoder().decode(user.getAsJsonArray("records").get(2).getAsString());
        assertEquals(0x2710, (stored[22] & 0xFF) + (stored[23] & 0xFF) * 256);
    }

    @Test
    public void failuresReachTheOneFailureHook() throws Exception {
        JsonCallback<SimpleResult> callback = new JsonCallback<SimpleResult>() {
            @Override
            public void onError(int errorCode, String msg) {
                got.add(errorCode);
            }
        };
        HttpRequest.get(INDEX + "noSuchPath", callback);
        await(1);
        assertEquals(404, got.get(0));
        backend.stop();
        HttpRequest.get(INDEX + "getPackageChanged", callback);
        await(2);
        assertEquals(BaseHttpRequestCallback.ERROR_RESPONSE_UNKNOWN, got.get(1));
        backend.start(0);
    }
}
