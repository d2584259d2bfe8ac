/*
 * List of ranked players, one DataBean each, read through getData, with getters that return the
 * public fields unchanged.
 */
package com.draratix.draratix.model;

import java.util.List;

/**
 * Reply of one arena game's ranking: players by best score, with their area.
 */
public class ArenaRankInfos extends SimpleResult {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String username;
        /**
         * The best score is kept as text, so it compares as a number only after parsing.
         */
        public String maxrecordvalue;
        public String area;

        public String getUsername() {
            return username;
        }

        public String getMaxrecordvalue() {
            return maxrecordvalue;
        }

        public String getArea() {
            return area;
        }
    }
}
