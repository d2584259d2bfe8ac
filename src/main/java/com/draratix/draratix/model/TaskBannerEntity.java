/*
 * Models a response whose data is a list of banner entries, each with string fields id, title,
 * path, link, link_wifi, type and age.
 */
package com.draratix.draratix.model;

import java.util.List;

public class TaskBannerEntity extends SimpleResult {

    public List<DataBean> data;


    public static class DataBean {
        public String id;
        public String title;
        public String path;
        public String link;
        public String link_wifi;
        public String type;
        public String age;

        /**
         * link_wifi is left out of this text.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", path='" + path + '\'' +
                    ", link='" + link + '\'' +
                    ", type='" + type + '\'' +
                    ", age='" + age + '\'' +
                    '}';
        }
    }
}
