/*
 * Single DataBean read through getData, holding the child's name, birthday and sex as strings
 * exactly as received.
 */
package com.draratix.draratix.model;

/**
 * Reply of the baby info query: name, birthday and sex ("1" boy) of the user's child.
 */
public class BabyInfos extends SimpleResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String babyname;
        public String bir;
        /**
         * Text, not a number, so it is compared with "1" as a string.
         */
        public String sex;

        public String getBabyname() {
            return babyname;
        }

        public String getBir() {
            return bir;
        }

        public String getSex() {
            return sex;
        }
    }
}
