/*
 * One DataBean read through getData with the stored profile; every field, the star count included,
 * is a string, and data stays null whenever the reply leaves it out.
 */
package com.draratix.draratix.model;

/**
 * Reply of addUserInfo2: the profile the server holds for a uid (200), or a code telling that it
 * holds none.
 */
public class UserInfoOnServer extends SimpleResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String usersname;
        public String babyname;
        public String bir;
        public String star;
        /**
         * Sex is text, as in BabyInfos, so it is compared as a string.
         */
        public String sex;

        public String getUsersname() {
            return usersname;
        }

        public String getBabyname() {
            return babyname;
        }

        public String getBir() {
            return bir;
        }

        public String getStar() {
            return star;
        }

        public String getSex() {
            return sex;
        }
    }
}
