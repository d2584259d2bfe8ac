package cn.finalteam.okhttpfinal;

/**
 * Stand-in for okhttpfinal's HttpClient: an instance form of HttpRequest.
 */
public class HttpClient {

    public void post(String url, RequestParams params, BaseHttpRequestCallback callback) {
        HttpRequest.post(url, params, callback);
    }
}
