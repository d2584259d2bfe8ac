/*
 * Extends SimpleResult with a data block that holds isLevelUp, bonusStarNum and totalStarNum as
 * ints.
 */
package com.draratix.draratix.model;

public class UpdateUserGameInfoResponse extends SimpleResult {

    public DataEntity data;

    /**
     * Prints only data; the inherited code and message do not appear, and a null data prints as
     * "null".
     */
    @Override
    public String toString() {
        return "UpdateUserGameInfoResponse{" +
                "data=" + data +
                '}';
    }

    public static class DataEntity {
        public int isLevelUp;
        public int bonusStarNum;
        public int totalStarNum;

        @Override
        public String toString() {
            return "DataEntity{" +
                    "isLevelUp=" + isLevelUp +
                    ", bonusStarNum=" + bonusStarNum +
                    ", totalStarNum=" + totalStarNum +
                    '}';
        }
    }
}
