/*
 * Builds the result rows shown for one game record, keyed by integer ids in insertion order.
 * Callers feed values through addEntry: score entries also refresh a best-score row, and time
 * entries also rebuild one award row for each property of the record's game. ResultItem holds each
 * row's label, icon and value, and applyKey fills the label and icon for the fixed keys.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.R;
import com.draratix.draratix.model.GameInfos.DataEntity.PackageEntity.GameInfoEntity.GamepropertiesEntity;
import com.draratix.draratix.model.Record;
import com.draratix.draratix.utils.AppLog;
import com.draratix.draratix.utils.CommonUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class GameScoreBoard {

    public String title;
    public String label;
    public String remark;
    public Record record;

    private final String gameName;
    /**
     * Highest single score value passed to addEntry on this instance; it starts at 0 and is not
     * loaded from anywhere else.
     */
    private int best = 0;

    public GameScoreBoard(String title, Record record, String gameName) {
        this.title = title;
        this.record = record;
        this.gameName = gameName;
    }

    /**
     * Rows in first-insertion order; putting an existing key again replaces its row but keeps its
     * original position.
     */
    LinkedHashMap <Integer, ResultItem> items = new LinkedHashMap<>();
    /**
     * Repeated keys add up: addEntry(KEY_TIME, 30) then addEntry(KEY_TIME, 15) leaves the time row
     * at 45 and rebuilds the awards from 45.
     */
    public void addEntry(int key, int value) {
        ResultItem item = items.get(key);

        if (null == item) {
            item = new ResultItem(key, value);
            items.put(key, item);
        }
        else {
            item.addValue(value);
        }

        if (key == KEY_TIME) {
            addAwards(item.getValue());
        }
        if (key == KEY_SCORE) {
            // Best is compared with this call's value, not the summed row: scores 5 then 3 give a
            // score row of 8 but a best of 5.
            updateBest(value);
        }

    }

    /**
     * Even when every score is 0 or negative, the best row is still created, showing 0.
     */
    private void updateBest(int value) {
        AppLog.logInfo("score: " + value + " , best: " + best);
        if (value > best) {
            best = value;
        }
        ResultItem item = items.get(KEY_BEST);
        if (null == item) {
            item = new ResultItem(KEY_BEST, best);
            items.put(KEY_BEST, item);
        } else {
            item.setValue(best);
        }
    }

    /**
     * Each game property gets one award row, with keys counting up from KEY_AWARDS, so rebuilding
     * from a larger time overwrites the same keys in order.
     */
    private void addAwards(int time) {
        int key = KEY_AWARDS;
        List<GamepropertiesEntity> properties = CommonUtils.findGameInfo(record).getGameProperties();
        for (GamepropertiesEntity gamepropertiesEntity : properties) {
            // A missing or unparsable weight counts as 1, so the award equals the time.
            float f = 1;
            if (null != gamepropertiesEntity.weight) {
                try {
                    f = Float.valueOf(gamepropertiesEntity.weight);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // Truncates toward zero: a time of 40 with weight "1.5" gives 60, and a time of 3 with
            // weight "0.5" gives 1.
            int value = (int) (time * f);
            ResultItem item = new ResultItem(gamepropertiesEntity.getName(), R.drawable.ic_award, value);
            items.put(key++, item);
        }

    }

    /**
     * 得分key
     */
    private static final int KEY_SCORE = 1;

    /**
     * 时间key
     **/
    private static final int KEY_TIME = 2;

    /**
     * 当前游戏的历史最好成绩key
     **/
    private static final int KEY_BEST = 0x1001;

    /**
     * 奖励条目的起始key
     **/
    private static final int KEY_AWARDS = 0x5000;

    /**
     * One displayed row; rows made with the key constructor take their label and icon from
     * applyKey, while award rows take a given label and icon and keep key 0.
     */
    public static class ResultItem {
        int icon;
        int key;
        int value;
        String label;

        public ResultItem(int key, int value) {
            this.value = value;
            this.key = key;
            applyKey(this.key);
        }

        public ResultItem(String label, int icon, int value){
            this.label = label;
            this.icon = icon;
            this.value = value;
        }

        public void addValue(int value) {
            this.value += value;
        }

        public int getValue() {
            return value;
        }

        /** 返回对应的游戏成绩Key **/
        public int getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public int getIcon() {
            return icon;
        }

        /** 根据key设置标签和图标 **/
        public void applyKey(int key) {
            switch (key){
                case KEY_SCORE:
                    label = "得分";
                    icon = R.drawable.ic_best;
                    break;
                case KEY_TIME:
                    label = "时间";
                    icon = R.drawable.ic_clock;
                    break;
                case 3:
                    label = "奖励";
                    icon = R.drawable.ic_award;
                    break;

                case KEY_BEST:
                    label = "最好成绩";
                    icon = R.drawable.ic_best;
                    break;

                case 0x4001:
                    label = "答对";
                    icon = R.drawable.ic_right;
                    break;

                case 0x4002:
                    label = "答错";
                    icon = R.drawable.ic_error;
                    break;
            }
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public String getTitle() {
        // Wraps the title in 【】 brackets for display.
        return  "【" + title + "】";
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
    public String tag;
    public String getTag() {
        return tag;
    }

    public LinkedHashMap<Integer, ResultItem> getItems() {
        return items;
    }

    public String getGameName() {
        return gameName;
    }

}
