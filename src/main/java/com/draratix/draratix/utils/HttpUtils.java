/*
 * Wraps the okhttpfinal calls the app makes, and results come back only through the given
 * callback. request and get hand a caller's URL to HttpHelper.getWithCallback, while
 * requestWithParams and postForm post a caller's form. The three named calls build their own
 * RequestParams and target a method appended to the shared INDEX_API base.
 */
package com.draratix.draratix.utils;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.draratix.draratix.model.GiftBean;

/**
 * The backend calls made with a full URL: GETs, form POSTs, and the few whose path lives here
 * (package list, install report, gift upload).
 */
public class HttpUtils {
    /**
     * Shared by the three named endpoints; each appends its method name, such as getPackageList,
     * with no separator added.
     */
    private static final String INDEX_API = "http://api.example/tp/index.php/admin/IndexApi/";

    /**
     * Another name for get.
     */
    public static void request(String url, BaseHttpRequestCallback callback) {
        get(url, callback);
    }

    public static void get(String url, BaseHttpRequestCallback callback) {
        HttpHelper.getWithCallback(url, callback);
    }

    public static void postForm(String url, RequestParams params, BaseHttpRequestCallback callback) {
        HttpRequest.post(url, params, callback);
    }

    /**
     * Another name for postForm.
     */
    public static void requestWithParams(String url, RequestParams params, BaseHttpRequestCallback callback) {
        postForm(url, params, callback);
    }

    /**
     * type is TaskActivity's filter type (0 age, 1 download, 2 group, 3 search) and key its
     * filterKey; page counts from 1, size 0 asks for every package.
     */
    public static void requestPackages(int type, String key, int age, int page, int size, BaseHttpRequestCallback callback) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("type", type);
        params.addFormDataPart("key", key);
        params.addFormDataPart("age", age);
        params.addFormDataPart("page", page);
        params.addFormDataPart("size", size);
        // Sent through HttpRequest.get, unlike the other two named calls, which post.
        HttpRequest.get(INDEX_API + "getPackageList", params, callback);
    }

    /**
     * Posts packageId and uid as the form fields package_id and uid to the installPackage method.
     */
    public static void reportInstall(String packageId, String uid, BaseHttpRequestCallback callback) {
        RequestParams params = new RequestParams();
        params.addFormDataPart("package_id", packageId);
        params.addFormDataPart("uid", uid);
        HttpRequest.post(INDEX_API + "installPackage", params, callback);
    }

    /**
     * Uploads the talent scores and level of the user's gift; the reply tells whether the level
     * went up and the stars it brought.
     */
    public static void uploadGift(GiftBean bean, String uid, BaseHttpRequestCallback callback) {
        RequestParams params = new RequestParams();
        // The form carries uid and the GiftBean's level and four scores, read through its
        // realmGet$ accessors, under the field names level, body, wise, tech and social.
        params.addFormDataPart("uid", uid);
        params.addFormDataPart("level", bean.realmGet$level());
        params.addFormDataPart("body", bean.realmGet$body());
        params.addFormDataPart("wise", bean.realmGet$wise());
        params.addFormDataPart("tech", bean.realmGet$tech());
        params.addFormDataPart("social", bean.realmGet$social());
        HttpRequest.post(INDEX_API + "updateUserGameInfo", params, callback);
    }
}
