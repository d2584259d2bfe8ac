/*
 * Models a game-package list response: a status code and message, with a data block holding paging
 * info and a list of packages. Each package carries its games, and each game carries weighted
 * properties. GamepropertiesEntity.getWeight turns the string weight into a float with a fallback.
 * GameInfoEntity seeds its property list, so a newly built entity starts with one placeholder
 * property instead of an empty list.
 */
package com.draratix.draratix.model;

import com.google.gson.annotations.SerializedName;
import com.draratix.draratix.utils.AppLog;

import java.util.ArrayList;
import java.util.List;

public class GameInfos {
    public int code;

    /**
     * A nested GameInfos of the same type, exposed through its own getter and setter and left out
     * of toString.
     */
    public GameInfos gameInfos;

    public String message;
    public DataEntity data;

    public GameInfos getGameInfos() {
        return gameInfos;
    }

    public void setGameInfos(GameInfos gameInfos) {
        this.gameInfos = gameInfos;
    }

    @Override
    public String toString() {
        return "GameInfos{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataEntity {
        public int all_page;
        public String count;
        public String current;
        public String isnext;
        /**
         * The JSON key is package, a Java keyword, so the field is named packageX and mapped back
         * with SerializedName.
         */
        @SerializedName("package")
        public List<PackageEntity> packageX;

        public static class PackageEntity {
            public String id;
            public String ages;
            public String wechatstatus;
            public List<String> labels;
            public String packagedesc;
            public String packagetitleimg;
            public String packagetitlea;
            public List<String> introimgurl;
            public List<String> gamelock;
            public String backgroundimg;
            public String search_labels;
            public String download_count;
            public String packagetitleb;
            public String version;
            public String downloadurl;
            public List<GameInfoEntity> game_info;
            public String packagename;
            public String gametitleimg;
            public String color;
            public String age;
            public String exchange_stars;
            public String istest;

            public static class GameInfoEntity {

                public String id;
                public String gameid;
                public String gamelock;
                public String packageid;
                public String gameimg;
                public String intro;
                public String gamename;
                public String reward;

                /**
                 * Initialised at declaration so the list exists before the constructor body adds
                 * the placeholder entry.
                 */
                public List<GamepropertiesEntity> gameproperties = new ArrayList<>();

                /**
                 * An entity counts as empty only when both id and gameid are null; either one
                 * being set makes it non-empty.
                 */
                public boolean isEmpty() {
                    return (id == null) && (gameid == null);
                }

                /**
                 * Adds one placeholder property named "null" with weight "1", which getWeight
                 * reads as 1.0.
                 */
                public GameInfoEntity() {
                    gameproperties.add(new GamepropertiesEntity("null", "1"));
                }

                public String getGameName() {
                    return gamename;
                }

                public List<GamepropertiesEntity> getGameProperties() {
                    return gameproperties;
                }

                public String getGameIntro() {
                    return intro;
                }

                public static class GamepropertiesEntity {
                    public GamepropertiesEntity(String name, String weight) {
                        this.name = name;
                        this.weight = weight;
                    }

                    public String name;
                    public String weight;

                    public String getName() {
                        return name;
                    }

                    /**
                     * Parses weight with Float.valueOf. On any exception, including a null weight,
                     * it logs the error and returns 5. For example, "2.5" yields 2.5 and "abc"
                     * yields 5.
                     */
                    public float getWeight() {
                        float weghtInt = 5;
                        try {
                            weghtInt = Float.valueOf(weight);
                        } catch (Exception e) {
                            AppLog.logInfo(e.toString());
                        }
                        return weghtInt;
                    }
                }
            }
        }
    }
}
