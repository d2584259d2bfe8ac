/*
 * Package-info response: code, message and data holding a package name and its games. Each game
 * has a name, description, int GID and a list of tagged properties with float weights.
 */
package com.draratix.draratix.model;

import java.util.List;

public class GamePackageInfoModel {

    public int code;
    public String message;
    public DataEntity data;

    public static class DataEntity {

        public String packageName;
        public List<GameProperty> games;

        public static class GameProperty {
            public String gameName;
            public String gameDes;
            public int GID;

            public String getGameName() {
                return gameName;
            }

            /**
             * Returns the list as stored; it stays null until set, since the field has no
             * initialiser.
             */
            public List<GameSingleProperty> getGameProperties() {
                return gameProperties;
            }

            public List<GameSingleProperty> gameProperties;

            public static class GameSingleProperty {
                public String tagName;
                public String category;
                public float weight;

            }
        }
    }
}
