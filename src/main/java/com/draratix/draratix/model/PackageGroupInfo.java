/*
 * getData gives the DataBean, whose getGroups lists one GroupsBean per group; only GroupsBean has
 * setters, so group entries can be changed after they are read.
 */
package com.draratix.draratix.model;

import java.util.List;

/**
 * Reply of getPackageGroup: the package groups (id and name) the catalogue filters by.
 */
public class PackageGroupInfo extends SimpleResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the reply carries no groups, so check it before use.
         */
        public List<GroupsBean> groups;

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public static class GroupsBean {
            /**
             * The id is a string, so it is matched against other ids as text.
             */
            public String id;
            public String packageclass_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPackageclass_name() {
                return packageclass_name;
            }

            public void setPackageclass_name(String packageclass_name) {
                this.packageclass_name = packageclass_name;
            }
        }
    }
}
