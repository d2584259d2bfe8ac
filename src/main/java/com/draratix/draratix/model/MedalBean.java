/*
 * Filled through constructors and read through getters only, so a medal's values cannot be changed
 * after it is built.
 */
package com.draratix.draratix.model;

import java.util.List;

/**
 * The medals of the medal tab; status "1" marks a medal the user has earned.
 */
public class MedalBean {
    private List<DataBean> data;

    /**
     * Keeps the caller's list reference, so later changes to that list show through getData.
     */
    public MedalBean(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String description;
        private String status;
        private int nightimg;
        private int darkimg;

        /**
         * Takes id, description, status and the two images in that order; swapping two arguments
         * of the same type still compiles.
         */
        public DataBean(String id, String description, String status, int nightimg, int darkimg) {
            this.id = id;
            this.description = description;
            this.status = status;
            this.nightimg = nightimg;
            this.darkimg = darkimg;
        }

        public String getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getStatus() {
            return status;
        }

        public int getNightimg() {
            return nightimg;
        }

        public int getDarkimg() {
            return darkimg;
        }
    }
}
