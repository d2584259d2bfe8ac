/*
 * Aggregates play records for one game in one package. The constructor takes the package id and
 * GID from a Record, looks up the matching game entity through CommonUtils.findGameInfo, and keeps
 * the record only if that entity is not empty. Later records are appended with addRecord, and the
 * totals, latest play date and play count are computed from the kept records.
 */
package com.draratix.draratix.model;

import com.draratix.draratix.utils.AppLog;
import com.draratix.draratix.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏记录
 */
public class GameRecord {
    public String packageID;
    public byte GID;
    public GameInfos.DataEntity.PackageEntity.GameInfoEntity gameProperty;

    public GameRecord(Record r) {
        this.packageID = r.realmGet$packageID();
        this.GID = r.realmGet$GID();
        this.gameProperty = (CommonUtils.findGameInfo(r));
        if (gameProperty.isEmpty()) {
            AppLog.logToConsole("RECORD is empty or do match the server, SKIP...");
        } else {
            records.add(r);
        }
    }

    /**
     * Field initialisers run before the constructor body, so this list already exists when the
     * constructor adds the first record.
     */
    public ArrayList<Record> records = new ArrayList<>();

    public String getName() {
        return gameProperty == null ? "未知游戏" : gameProperty.getGameName();
    }

    private Record getLastRecord() {
        // Linear scan for the largest timestamp. On ties the earlier entry wins, and an empty list
        // makes get(0) throw IndexOutOfBoundsException.
        Record lastRecord = records.get(0);
        for (int i = 1, size = records.size(); i < size; i++) {
            Record temp = records.get(i);
            if (temp.realmGet$timeStamp() > lastRecord.realmGet$timeStamp())
                lastRecord = temp;
        }

        return lastRecord;
    }

    public String getLasDate() {
        return CommonUtils.formatDayFromTimestamp(getLastRecord().getTimeStamp());
    }

    // 游戏总时长文本
    public String getTotalTimeStr() {

        // Sums play durations of duration-type records only and treats the sum as minutes, so 135
        // becomes 2 hours 15 minutes.
        int totalTime = 0;

        for (Record record : records)
            totalTime = record.isTypeDuration() ? totalTime + record.getPlayDuration() : totalTime;

        int hour = totalTime / 60;
        int min = totalTime % 60;

        return String.format("时长%d小时%d分钟", hour, min);

    }

    public int getTotalTime() {
        int totalTime = 0;

        for (Record record : records)
            totalTime = record.isTypeDuration() ? totalTime + record.getPlayDuration() : totalTime;

        return totalTime;
    }

    public void addRecord(Record record) {
        records.add(record);
    }

    public ArrayList<Record> getRecords() {
        return records;
    }

    public List<GameInfos.DataEntity.PackageEntity.GameInfoEntity.GamepropertiesEntity> getGameProperties() {
        return gameProperty.getGameProperties();
    }

    /**
     * Counts every kept record, whether duration-type or not.
     */
    public int getPlayTimes() {
        return records == null ? 0 : records.size();
    }
}
