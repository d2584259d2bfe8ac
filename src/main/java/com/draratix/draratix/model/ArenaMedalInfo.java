/*
 * List of per-game DataBean entries, one ranking and one medal each, read through getData; the
 * getters return the public fields unchanged.
 */
package com.draratix.draratix.model;

import java.util.List;

/**
 * Reply of the arena medals: per game the user's ranking (0 when not ranked) and the medal it
 * earns.
 */
public class ArenaMedalInfo extends SimpleResult {
    /**
     * Null when the reply carries no list.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String gamename;
        /**
         * An int, so a missing ranking reads as 0, the same as not ranked.
         */
        public int ranking;
        public String medal_img;
        public String medal_name;
        public String medal_nickname;

        public String getGamename() {
            return gamename;
        }

        public int getRanking() {
            return ranking;
        }

        public String getMedal_img() {
            return medal_img;
        }

        public String getMedal_name() {
            return medal_name;
        }

        public String getMedal_nickname() {
            return medal_nickname;
        }
    }
}
