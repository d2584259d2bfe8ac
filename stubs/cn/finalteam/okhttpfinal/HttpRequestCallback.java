package cn.finalteam.okhttpfinal;

/**
 * Stand-in for okhttpfinal's HttpRequestCallback, the callback type that HttpClient takes: the same
 * hooks as BaseHttpRequestCallback.
 */
public class HttpRequestCallback<T> extends BaseHttpRequestCallback<T> {
}
