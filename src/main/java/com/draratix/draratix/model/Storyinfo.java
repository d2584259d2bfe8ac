/*
 * getData gives one DataBean with the user's rank, the star counts and a list of PackageListBean
 * entries, each holding a package id, a description and the level it needs.
 */
package com.draratix.draratix.model;

import java.util.List;

/**
 * Reply of getStoryGames: the user's rank and stars and the story packages with the level each
 * one needs.
 */
public class Storyinfo extends SimpleResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * rank is an int, while the star counts and each package's level are strings, so comparing
         * rank with a level needs a parse, e.g. "3" to 3.
         */
        public int rank;
        public String props_star;
        public String all_star;
        public List<PackageListBean> package_list;

        public int getRank() {
            return rank;
        }

        public String getProps_star() {
            return props_star;
        }

        public String getAll_star() {
            return all_star;
        }

        public List<PackageListBean> getPackage_list() {
            return package_list;
        }

        public static class PackageListBean {
            public String id;
            public String packagedesc;
            public String level;

            public String getId() {
                return id;
            }

            public String getPackagedesc() {
                return packagedesc;
            }

            public String getLevel() {
                return level;
            }
        }
    }
}
