package cn.finalteam.okhttpfinal;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

/**
 * Stand-in for okhttpfinal's RequestParams (the library is not served): ordered form fields,
 * sent as a url-encoded body by a post and as query parameters by a get.
 */
public class RequestParams {
    final List<String[]> fields = new ArrayList<>();

    public void addFormDataPart(String key, String value) {
        fields.add(new String[]{key, value == null ? "" : value});
    }

    public void addFormDataPart(String key, int value) {
        addFormDataPart(key, String.valueOf(value));
    }

    public void addParam(String key, String value) {
        addFormDataPart(key, value);
    }

    FormBody toFormBody() {
        FormBody.Builder body = new FormBody.Builder();
        for (String[] f : fields) {
            body.add(f[0], f[1]);
        }
        return body.build();
    }

    HttpUrl appendTo(HttpUrl url) {
        HttpUrl.Builder b = url.newBuilder();
        for (String[] f : fields) {
            b.addQueryParameter(f[0], f[1]);
        }
        return b.build();
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        for (String[] f : fields) {
            if (s.length() > 0) s.append('&');
            s.append(f[0]).append('=').append(f[1]);
        }
        return s.toString();
    }
}
