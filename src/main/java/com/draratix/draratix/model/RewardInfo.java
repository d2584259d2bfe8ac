/*
 * List of DataBean rewards read through getData; each has a plain image, a highlighted image and
 * the count the user holds.
 */
package com.draratix.draratix.model;

import java.util.List;

/**
 * Reply of getGameRewardByUser: the rewards, each with its descriptions (comma separated), images
 * and how many the user has.
 */
public class RewardInfo extends SimpleResult {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String reward_id;
        /**
         * One string holding several descriptions separated by commas; splitting it on "," gives
         * them, e.g. "a,b" gives two.
         */
        public String reward_info;
        public String default_img;
        public String highlight_img;
        /**
         * An int, so a count missing from the reply reads 0.
         */
        public int num;

        public String getReward_id() {
            return reward_id;
        }

        public String getReward_info() {
            return reward_info;
        }

        public String getDefault_img() {
            return default_img;
        }

        public String getHighlight_img() {
            return highlight_img;
        }

        public int getNum() {
            return num;
        }
    }
}
