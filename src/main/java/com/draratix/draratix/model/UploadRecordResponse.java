/*
 * Extends SimpleResult with a data block of bonusStarNum and totalStarNum, readable through
 * getters.
 */
package com.draratix.draratix.model;

public class UploadRecordResponse extends SimpleResult {

    public DataEntity data;

    /**
     * Prints only data; the inherited code and message are not included.
     */
    @Override
    public String toString() {
        return "UploadRecordResponse{" +
                "data=" + data +
                '}';
    }

    public static class DataEntity {
        public int bonusStarNum;
        public int totalStarNum;

        @Override
        public String toString() {
            return "DataEntity{" +
                    "bonusStarNum=" + bonusStarNum +
                    ", totalStarNum=" + totalStarNum +
                    '}';
        }

        public int getTotalStarNum() {
            return totalStarNum;
        }

        public int getBonusStarNum() {
            return bonusStarNum;
        }
    }
}
