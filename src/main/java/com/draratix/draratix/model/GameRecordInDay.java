/*
 * Groups records under one day label; the one-argument constructor leaves the label null.
 */
package com.draratix.draratix.model;

import java.util.ArrayList;

/**
 * 游戏记录
 */
public class GameRecordInDay {
    private String dayStr;


    public GameRecordInDay(Record record) {
        this.records.add(record);
    }

    public GameRecordInDay(String dayStr, Record r) {
        this.dayStr = dayStr;
        records.add(r);
    }

    /**
     * Initialised before either constructor body runs, so both constructors can add to it.
     */
    ArrayList<Record> records = new ArrayList<>();

    public void addRecord(Record record) {
        records.add(record);
    }

    public String getDayStr() {
        return dayStr;
    }
}
