package cn.finalteam.okhttpfinal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * Stand-in for okhttpfinal's BaseHttpRequestCallback (the library is not served). HttpRequest
 * calls, on the main thread: onStart, then onResponse with the body text and onSuccess(Headers, T)
 * with the body parsed into T (String as is, else Gson; a raw callback gets the text), or
 * onFailure; then onFinish. onSuccess(Headers, T) hands on to
 * onSuccess(T).
 */
public class BaseHttpRequestCallback<T> {
    public static final int ERROR_RESPONSE_UNKNOWN = 1001;
    public static final int ERROR_RESPONSE_JSON_EXCEPTION = 1002;
    public static final int ERROR_RESPONSE_NULL = 1003;

    public void onStart() {
    }

    public void onResponse(Response response, String body, Headers headers) {
    }

    protected void onSuccess(Headers headers, T t) {
        onSuccess(t);
    }

    protected void onSuccess(T t) {
    }

    public void onFailure(int errorCode, String msg) {
    }

    public void onFinish() {
    }

    /** Delivers a 2xx body: onResponse, then the parsed body or a parse failure. */
    @SuppressWarnings("unchecked")
    void deliver(Response response, String body) {
        onResponse(response, body, response.headers());
        Object value;
        try {
            value = parse(body);
        } catch (RuntimeException e) {
            onFailure(ERROR_RESPONSE_JSON_EXCEPTION, "数据解析失败");
            return;
        }
        if (value == null) {
            onFailure(ERROR_RESPONSE_NULL, "数据为空");
        } else {
            onSuccess(response.headers(), (T) value);
        }
    }

    Object parse(String body) {
        Type type = bodyType();
        if (type == String.class || type == Object.class) {
            return body;
        }
        return new Gson().fromJson(body, type);
    }

    /** T as the subclass chain fixes it; Object for a raw or unresolved callback. */
    Type bodyType() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Type t = getClass();
        while (t != null) {
            Class<?> raw = (Class<?>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
            if (t instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) t).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < args.length; i++) {
                    bound.put(vars[i], args[i] instanceof TypeVariable && bound.containsKey(args[i])
                            ? bound.get(args[i]) : args[i]);
                }
            }
            if (raw == BaseHttpRequestCallback.class) {
                Type arg = bound.get(raw.getTypeParameters()[0]);
                return arg == null || arg instanceof TypeVariable ? Object.class : arg;
            }
            t = raw.getGenericSuperclass();
        }
        return Object.class;
    }
}
