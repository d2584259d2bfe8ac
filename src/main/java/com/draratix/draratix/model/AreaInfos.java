/*
 * List of per-game DataBean entries read through getData; the fields are public and the getters
 * return them unchanged.
 */
package com.draratix.draratix.model;

import java.util.List;

/**
 * Reply of the arena list: per arena game its best score, the user's score and rank (0 when not
 * ranked) and the game's image and ids.
 */
public class AreaInfos extends SimpleResult {
    /**
     * Stays null if the reply sets no list, so callers must check it before iterating.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String packageid;
        public String gameid;
        public String gameimg;
        /**
         * Scores are strings and only self_rank is a number, so callers parse scores before
         * comparing them.
         */
        public String recordvalue;
        public String self_recordvalue;
        public int self_rank;

        public String getPackageid() {
            return packageid;
        }

        public String getGameid() {
            return gameid;
        }

        public String getGameimg() {
            return gameimg;
        }

        public String getRecordvalue() {
            return recordvalue;
        }

        public String getSelf_recordvalue() {
            return self_recordvalue;
        }

        public int getSelf_rank() {
            return self_rank;
        }
    }
}
