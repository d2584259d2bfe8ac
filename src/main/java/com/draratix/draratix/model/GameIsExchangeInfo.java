/*
 * Exchange-status result: the base result fields plus a data block with paid and total star counts
 * and a list of packages. Each package entry holds ids, name, version, description, star and
 * paid-star values, level, type, transaction count and labels, all as strings. Both nested types
 * override toString to print every field.
 */
package com.draratix.draratix.model;

import java.util.List;

public class GameIsExchangeInfo extends SimpleResult {

    public DataBean data;

    public static class DataBean {

        public String paid_stars;
        public String all_stars;
        public List<PackageListBean> package_list;

        /**
         * Prints the star strings quoted and the list through List.toString, which calls each
         * PackageListBean.toString in turn.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "paid_stars='" + paid_stars + '\'' +
                    ", all_stars='" + all_stars + '\'' +
                    ", package_list=" + package_list +
                    '}';
        }

        public static class PackageListBean {

            public String id;
            public String uid;
            public String package_id;
            public String packagename;
            public String version;
            public String packagedesc;
            public String star;
            public String paid_star;
            public String level;
            public String type_id;
            public String transaction_num;
            public String labels;

            @Override
            public String toString() {
                return "PackageListBean{" +
                        "id='" + id + '\'' +
                        ", uid='" + uid + '\'' +
                        ", package_id='" + package_id + '\'' +
                        ", packagename='" + packagename + '\'' +
                        ", version='" + version + '\'' +
                        ", packagedesc='" + packagedesc + '\'' +
                        ", star='" + star + '\'' +
                        ", paid_star='" + paid_star + '\'' +
                        ", level='" + level + '\'' +
                        ", type_id='" + type_id + '\'' +
                        ", transaction_num='" + transaction_num + '\'' +
                        ", labels='" + labels + '\'' +
                        '}';
            }
        }
    }
}
