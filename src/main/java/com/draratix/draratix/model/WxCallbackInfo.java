/*
 * Callback response that adds a data object to SimpleResult's fields. Every value in that object,
 * including star counts, state and transaction ids, arrives as a string and must be parsed by
 * callers.
 */
package com.draratix.draratix.model;

public class WxCallbackInfo extends SimpleResult {

    public DataBean data;


    public static class DataBean {

        public String id;
        public String record;
        public String type_id;
        public String star;
        public String star_rd;
        public String state;
        public String uid;
        public String transaction_num;
        public String transaction_id;
        public String created_at;
        public String package_id;
        public String game_id;
        public String s_p_name;
    }
}
