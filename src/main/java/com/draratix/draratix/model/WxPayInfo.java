/*
 * Response carrying payment request parameters: app, partner and prepay ids, nonce, timestamp,
 * signature and order number. SerializedName maps the JSON key package, a Java keyword, onto
 * packageX.
 */
package com.draratix.draratix.model;

import com.google.gson.annotations.SerializedName;

public class WxPayInfo extends SimpleResult {

    public DataBean data;


    public static class DataBean {

        public String appid;
        public String partnerid;
        public String prepayid;
        @SerializedName("package")
        public String packageX;
        public String noncestr;
        public String timestamp;
        public String sign;
        public String ordersn;
    }
}
