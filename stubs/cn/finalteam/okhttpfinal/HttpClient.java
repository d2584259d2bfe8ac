package cn.finalteam.okhttpfinal;

/**
 * Stand-in for okhttpfinal's HttpClient: an instance form of HttpRequest.
 */
public class HttpClient {

    public void get(String url, RequestParams params, BaseHttpRequestCallback callback) {
        HttpRequest.get(url, params, callback);
    }

    public void post(String url, RequestParams params, BaseHttpRequestCallback callback) {
        HttpRequest.post(url, params, callback);
    }
}
