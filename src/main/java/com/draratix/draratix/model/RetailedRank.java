/*
 * Tree of the ranking reply read through getters: getData gives one DataBean holding the city and
 * five score groups, and all their top lists share the FiftyInfoBean entry type. Only the overall
 * group keeps every score as a number and carries the user's rank; the four talent groups hold the
 * user and maximum scores as strings and only the average as a double. Any group or list is null
 * when the reply leaves it out.
 */
package com.draratix.draratix.model;

import java.util.List;

/**
 * Reply of getRetailedRank: the user's city and, overall and per talent (body, wise, tech,
 * social), the user's score, the average, the maximum and the top fifty.
 */
public class RetailedRank extends SimpleResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String city;
        /**
         * compre is the overall group; its fields use the compre_ prefix, while the talent groups
         * use u_p_ plus the talent name.
         */
        public CompreBean compre;
        public BodyBean body;
        public WiseBean wise;
        public TechBean tech;
        public SocialBean social;

        public String getCity() {
            return city;
        }

        public CompreBean getCompre() {
            return compre;
        }

        public BodyBean getBody() {
            return body;
        }

        public WiseBean getWise() {
            return wise;
        }

        public TechBean getTech() {
            return tech;
        }

        public SocialBean getSocial() {
            return social;
        }

        public static class CompreBean {
            /**
             * Doubles read 0.0 when the reply leaves them out, so a zero maximum must be checked
             * for before dividing by it.
             */
            public double compre_user;
            public double compre_aver;
            public double compre_max;
            /**
             * The only rank in these groups; the talent groups carry none.
             */
            public int compre_rank;
            /**
             * Named with an underscore before fifty, unlike the talent lists such as
             * u_p_bodyfifty_info.
             */
            public List<FiftyInfoBean> compre_fifty_info;

            public double getCompre_user() {
                return compre_user;
            }

            public double getCompre_aver() {
                return compre_aver;
            }

            public double getCompre_max() {
                return compre_max;
            }

            public int getCompre_rank() {
                return compre_rank;
            }

            public List<FiftyInfoBean> getCompre_fifty_info() {
                return compre_fifty_info;
            }
        }

        public static class BodyBean {
            /**
             * User and maximum are strings while the average is a double, so comparing the user
             * with the average needs a parse first, e.g. "72" parsed to 72.0 against 65.5.
             */
            public String u_p_body_user;
            public double u_p_body_aver;
            public String u_p_body_max;
            /**
             * The field and its getter keep this spelling, and the other talent groups follow the
             * same pattern.
             */
            public List<FiftyInfoBean> u_p_bodyfifty_info;

            public String getU_p_body_user() {
                return u_p_body_user;
            }

            public double getU_p_body_aver() {
                return u_p_body_aver;
            }

            public String getU_p_body_max() {
                return u_p_body_max;
            }

            public List<FiftyInfoBean> getU_p_bodyfifty_info() {
                return u_p_bodyfifty_info;
            }
        }

        public static class WiseBean {
            /**
             * Same layout as BodyBean, with wise in every name; the four talent beans share no
             * common type, so code that handles all four repeats itself per bean.
             */
            public String u_p_wise_user;
            public double u_p_wise_aver;
            public String u_p_wise_max;
            public List<FiftyInfoBean> u_p_wisefifty_info;

            public String getU_p_wise_user() {
                return u_p_wise_user;
            }

            public double getU_p_wise_aver() {
                return u_p_wise_aver;
            }

            public String getU_p_wise_max() {
                return u_p_wise_max;
            }

            public List<FiftyInfoBean> getU_p_wisefifty_info() {
                return u_p_wisefifty_info;
            }
        }

        public static class TechBean {
            /**
             * Same layout as BodyBean, with tech in every name.
             */
            public String u_p_tech_user;
            public double u_p_tech_aver;
            public String u_p_tech_max;
            public List<FiftyInfoBean> u_p_techfifty_info;

            public String getU_p_tech_user() {
                return u_p_tech_user;
            }

            public double getU_p_tech_aver() {
                return u_p_tech_aver;
            }

            public String getU_p_tech_max() {
                return u_p_tech_max;
            }

            public List<FiftyInfoBean> getU_p_techfifty_info() {
                return u_p_techfifty_info;
            }
        }

        public static class SocialBean {
            /**
             * Same layout as BodyBean, with social in every name.
             */
            public String u_p_social_user;
            public double u_p_social_aver;
            public String u_p_social_max;
            public List<FiftyInfoBean> u_p_socialfifty_info;

            public String getU_p_social_user() {
                return u_p_social_user;
            }

            public double getU_p_social_aver() {
                return u_p_social_aver;
            }

            public String getU_p_social_max() {
                return u_p_social_max;
            }

            public List<FiftyInfoBean> getU_p_socialfifty_info() {
                return u_p_socialfifty_info;
            }
        }

        public static class FiftyInfoBean {
            /**
             * One entry of any top list; rank is an int while star and level are strings.
             */
            public String name;
            public int rank;
            public String star;
            public String level;
            /**
             * Each entry carries its own city, separate from the user's city in DataBean.
             */
            public String city;

            public String getName() {
                return name;
            }

            public int getRank() {
                return rank;
            }

            public String getStar() {
                return star;
            }

            public String getLevel() {
                return level;
            }

            public String getCity() {
                return city;
            }
        }
    }
}
