/*
 * Package-detail result: the base result fields plus a data block with the package info and a
 * download count. The package info holds image and lock lists, a game list, a weight, exchange
 * stars and four wifi package fields. Games here keep gameproperties as a single string rather
 * than a list.
 */
package com.draratix.draratix.model;

import java.util.List;

public class GamePackageDetailEntity extends SimpleResult{


    public DataBean data;

    public static class DataBean {

        public PackageInfoBean package_info;
        /**
         * download_count is an int, while most package fields are strings.
         */
        public int download_count;

        public static class PackageInfoBean {

            public String id;
            public String level;
            public String istest;
            public String wechatstatus;
            public String status;
            public String packagename;
            public String packagetitleimg;
            public String packagetitlea;
            public List<String> introimgurl;
            public List<String> gamelock;
            public List<GameListBean> game_list;
            public String search_labels;
            public String labels;
            public String packagetitleb;
            public String gametitleimg;
            public String age;
            public String version;
            public String packagedesc;
            public String downloadurl;
            public String backgroundimg;
            /**
             * disabled_img, age4 and, in the game list, reward_name are typed Object, so their
             * values must be checked by type before use.
             */
            public Object disabled_img;
            public Object age4;
            public List<String> gameimg;
            public String pkg_weight;
            public String enabled_img;
            public String exchange_stars;
            public String wifi_package_1;
            public String wifi_package_2;
            public String wifi_package_3;
            public String wifi_package_4;

            public static class GameListBean {

                public String id;
                public String packageid;
                public String gameid;
                public String intro;
                public String reward;
                public String gamename;
                public String gameimg;
                public Object reward_name;
                public String gamelock;
                public String gameproperties;
            }
        }
    }
}
