/*
 * Goods-list response: SimpleResult plus a list of DataBean items. Each item is a flat record of
 * text fields for one entry, such as name, prices, number, status, image names and URLs, and
 * detail-page texts. Every DataBean value, prices and counts included, is a String, so any
 * arithmetic or numeric comparison needs parsing by the caller. Accessors only store and return
 * values, with no checks, copying or conversion.
 */
package com.draratix.draratix.model;

import java.util.List;

public class MarketGoodsInfo extends SimpleResult {

    /**
     * Holds whatever list setData last received; getData returns that same reference, so a
     * caller's changes to it show up here, and null stays null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so items can be created without a MarketGoodsInfo instance; every field
     * starts as null until set.
     */
    public static class DataBean {

        /**
         * Kept as text, so "12" and "012" are different ids; compare ids with equals on the exact
         * text.
         */
        private String id;
        private String goods_name;
        private String s_title;
        /**
         * Like the prices, number is text; parsing it with Integer.parseInt throws
         * NumberFormatException for a null or non-numeric value.
         */
        private String number;
        private String status;
        /**
         * Both prices are strings, so parse them before comparing goods_prices with
         * goods_market_prices: as text, "9" sorts after "10".
         */
        private String goods_prices;
        private String goods_market_prices;
        private String goods_img;
        private String goods_h5;
        private String exchange;
        /**
         * goodsimg_details_top and goodsimg_details_topurl, like the down pair, are separate
         * fields; no accessor derives one from the other, so each must be set on its own.
         */
        private String goodsimg_details_top;
        private String goodsimg_details_down;
        private String details_title;
        private String goods_brand;
        private String goods_weight;
        private String goods_material;
        private String goods_age;
        private String imgurl;
        private String goodsimg_details_topurl;
        private String goodsimg_details_downurl;

        /**
         * The getters and setters below are plain pass-throughs: setters accept null and empty
         * text, and getters return it unchanged.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getS_title() {
            return s_title;
        }

        public void setS_title(String s_title) {
            this.s_title = s_title;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getGoods_prices() {
            return goods_prices;
        }

        public void setGoods_prices(String goods_prices) {
            this.goods_prices = goods_prices;
        }

        public String getGoods_market_prices() {
            return goods_market_prices;
        }

        public void setGoods_market_prices(String goods_market_prices) {
            this.goods_market_prices = goods_market_prices;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_h5() {
            return goods_h5;
        }

        public void setGoods_h5(String goods_h5) {
            this.goods_h5 = goods_h5;
        }

        public String getExchange() {
            return exchange;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public String getGoodsimg_details_top() {
            return goodsimg_details_top;
        }

        public void setGoodsimg_details_top(String goodsimg_details_top) {
            this.goodsimg_details_top = goodsimg_details_top;
        }

        public String getGoodsimg_details_down() {
            return goodsimg_details_down;
        }

        public void setGoodsimg_details_down(String goodsimg_details_down) {
            this.goodsimg_details_down = goodsimg_details_down;
        }

        public String getDetails_title() {
            return details_title;
        }

        public void setDetails_title(String details_title) {
            this.details_title = details_title;
        }

        public String getGoods_brand() {
            return goods_brand;
        }

        public void setGoods_brand(String goods_brand) {
            this.goods_brand = goods_brand;
        }

        public String getGoods_weight() {
            return goods_weight;
        }

        public void setGoods_weight(String goods_weight) {
            this.goods_weight = goods_weight;
        }

        public String getGoods_material() {
            return goods_material;
        }

        public void setGoods_material(String goods_material) {
            this.goods_material = goods_material;
        }

        public String getGoods_age() {
            return goods_age;
        }

        public void setGoods_age(String goods_age) {
            this.goods_age = goods_age;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getGoodsimg_details_topurl() {
            return goodsimg_details_topurl;
        }

        public void setGoodsimg_details_topurl(String goodsimg_details_topurl) {
            this.goodsimg_details_topurl = goodsimg_details_topurl;
        }

        public String getGoodsimg_details_downurl() {
            return goodsimg_details_downurl;
        }

        public void setGoodsimg_details_downurl(String goodsimg_details_downurl) {
            this.goodsimg_details_downurl = goodsimg_details_downurl;
        }
    }
}
