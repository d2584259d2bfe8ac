package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for okhttpfinal's HttpRequest (the library is not served), handing on to okhttp:
 * get sends the params as a query, post as a form body; the callback runs on the main thread.
 * A request for an `*.example` host goes to the backend named by the system property
 * {@value #BACKEND_PROPERTY} (default {@value #DEFAULT_BACKEND}), path and query kept.
 */
public class HttpRequest {
    public static final String BACKEND_PROPERTY = "draratix.backend";
    public static final String DEFAULT_BACKEND = "http://127.0.0.1:8930";

    private static OkHttpClient client;
    private static Handler mainHandler;

    public static void get(String url, BaseHttpRequestCallback callback) {
        get(url, null, callback);
    }

    public static void get(String url, RequestParams params, BaseHttpRequestCallback callback) {
        HttpUrl target = route(url);
        if (target != null && params != null) {
            target = params.appendTo(target);
        }
        send(target, null, url, callback);
    }

    public static void post(String url, BaseHttpRequestCallback callback) {
        post(url, null, callback);
    }

    public static void post(String url, RequestParams params, BaseHttpRequestCallback callback) {
        send(route(url), (params != null ? params : new RequestParams()).toFormBody(), url, callback);
    }

    /** The URL the request goes to: `*.example` hosts are replaced by the backend's. */
    private static HttpUrl route(String url) {
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        if (u == null || !u.host().endsWith(".example")) {
            return u;
        }
        HttpUrl backend = HttpUrl.parse(System.getProperty(BACKEND_PROPERTY, DEFAULT_BACKEND));
        return u.newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            // Builds its own client with fixed 30 s timeouts, unlike okhttpfinal, which takes its
            // OkHttpClient and timeouts from the OkHttpFinal configuration set at app start.
            client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return client;
    }

    private static void send(HttpUrl target, okhttp3.RequestBody body, String url,
                             final BaseHttpRequestCallback callback) {
        client();
        final BaseHttpRequestCallback cb = callback != null ? callback : new BaseHttpRequestCallback();
        mainHandler.post(cb::onStart);
        if (target == null) {
            finish(cb, () -> cb.onFailure(BaseHttpRequestCallback.ERROR_RESPONSE_UNKNOWN, "url invalid: " + url));
            return;
        }
        Request.Builder request = new Request.Builder().url(target);
        if (body != null) {
            request.post(body);
        }
        client().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(cb, () -> cb.onFailure(BaseHttpRequestCallback.ERROR_RESPONSE_UNKNOWN, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    finish(cb, () -> cb.deliver(response, text));
                } else {
                    finish(cb, () -> cb.onFailure(response.code(), response.message()));
                }
            }
        });
    }

    private static void finish(final BaseHttpRequestCallback cb, final Runnable outcome) {
        mainHandler.post(() -> {
            try {
                outcome.run();
            } finally {
                cb.onFinish();
            }
        });
    }
}
