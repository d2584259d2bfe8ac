/*
 * Two levels of nesting: getData gives the DataBean, whose getGames lists one GamesBean per game,
 * and either level may be null when the reply leaves it out.
 */
package com.draratix.draratix.model;

import java.util.List;

/**
 * Reply of favgames: the games the child plays most, with play time and count.
 */
public class FavGames extends SimpleResult {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<GamesBean> games;

        public List<GamesBean> getGames() {
            return games;
        }

        public static class GamesBean {
            public String name;
            /**
             * Play time and count arrive as strings, so they can be summed or sorted only after
             * parsing.
             */
            public String playtime;
            public String times;

            public String getName() {
                return name;
            }

            public String getPlaytime() {
                return playtime;
            }

            public String getTimes() {
                return times;
            }
        }
    }
}
