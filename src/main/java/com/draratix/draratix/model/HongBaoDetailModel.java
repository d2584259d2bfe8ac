/*
 * Single DataBean read through getData, holding the packet's amount and redeem code; both are
 * strings, so the amount needs parsing before any arithmetic.
 */
package com.draratix.draratix.model;

/**
 * Reply of exchangeBounsFromStars: the red packet's amount and redeem code.
 */
public class HongBaoDetailModel extends SimpleResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String bouns_code;
        public String bouns_money;

        public String getBouns_code() {
            return bouns_code;
        }

        public String getBouns_money() {
            return bouns_money;
        }
    }
}
