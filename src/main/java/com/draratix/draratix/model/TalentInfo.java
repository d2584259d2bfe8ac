/*
 * Tree read through getters: getData gives a DataBean whose BaseInfoBean holds the level, rank and
 * star as ints, and whose list holds one TalentBean per talent, each with its own list of titled
 * InfoBean items.
 */
package com.draratix.draratix.model;

import java.util.List;

/**
 * Reply of getTalent: the child's level, rank and stars, and the talent scores (body, wisdom,
 * skill, social...) with their detail items.
 */
public class TalentInfo extends SimpleResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public BaseInfoBean baseInfo;
        /**
         * Null when the reply holds no talents; each TalentBean's info list can be null in the
         * same way.
         */
        public List<TalentBean> talent;

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public List<TalentBean> getTalent() {
            return talent;
        }

        public static class BaseInfoBean {
            public int level;
            public int rank;
            public int star;

            public int getLevel() {
                return level;
            }

            public int getRank() {
                return rank;
            }

            public int getStar() {
                return star;
            }
        }

        public static class TalentBean {
            public String name;
            /**
             * A talent's value and each item's value are ints that read 0 when absent.
             */
            public int value;
            public List<InfoBean> info;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }

            public List<InfoBean> getInfo() {
                return info;
            }

            public static class InfoBean {
                public String title;
                /**
                 * InfoBean.value is kept apart from TalentBean.value; nothing here ties the
                 * talent's value to its items, for example as their sum.
                 */
                public int value;

                public String getTitle() {
                    return title;
                }

                public int getValue() {
                    return value;
                }
            }
        }
    }
}
