/*
 * Exchange result: the base result fields plus a data object with bouns_code and goods_name.
 */
package com.draratix.draratix.model;

public class ExchangeGoodsResult extends SimpleResult {

    public DataBean data;

    public static class DataBean {
        public String bouns_code;
        public String goods_name;
    }
}
