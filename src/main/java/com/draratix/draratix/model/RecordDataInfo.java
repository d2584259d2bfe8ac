/*
 * Extends SimpleResult's code and message with a data block of three history lists: bonus money
 * entries, bonus goods entries and star purchase entries. Every value, including ids, amounts and
 * timestamps, is a String, so callers must parse any numbers themselves. The nested beans only
 * hold public fields and have no behavior.
 */
package com.draratix.draratix.model;

import java.util.List;

public class RecordDataInfo extends SimpleResult {

    public DataBean data;



    public static class DataBean {
        public List<RedPacketListBean> user_bouns_money_list;
        public List<ExchangeGoodsListBean> user_bouns_goods_list;
        public List<PurchaseGoodsBean> user_buy_star_list;

        /**
         * Shares its field set with ExchangeGoodsListBean, except that this one has record where
         * the other has goods_name.
         */
        public static class RedPacketListBean {
            public String id;
            public String bouns_id;
            public String uid;
            public String record;
            public String heart;
            public String transaction_num;
            public String bouns_code;
            public String type_id;
            public String b_c_id;
            public String created_at;
            public String updated_at;
            public String status;

        }

        public static class ExchangeGoodsListBean {
            public String id;
            public String bouns_id;
            public String uid;
            public String goods_name;
            public String heart;
            public String transaction_num;
            public String bouns_code;
            public String type_id;
            public String b_c_id;
            public String created_at;
            public String updated_at;
            public String status;

        }

        /**
         * Has no id or status field, only rmb, star_rd, transaction_num and created_at.
         */
        public static class PurchaseGoodsBean {
            public String rmb;
            public String star_rd;//到帐星星
            public String transaction_num;
            public String created_at;


        }
    }
}
