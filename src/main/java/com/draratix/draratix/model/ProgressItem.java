/*
 * Keeps an in-memory label with a running progress total and a grade, updated together by
 * addProgress.
 */
package com.draratix.draratix.model;

public class ProgressItem {
    /*
         label 是用来寻找对应 Item 的标签
         progress 是进度
         grade 表示记录的范围
         */
    public String label;
    public int progress;
    public int grade;


    public ProgressItem(String label, int progress, int grade) {
        this.label = label;
        this.progress = progress;
        this.grade = grade;
    }

    /**
     * Leaves grade at its default 0 until addProgress runs.
     */
    public ProgressItem(String label, int progress) {
        this.label = label;
        this.progress = progress;
    }

    /**
     * Progress adds up across calls, but grade is replaced from this call's playTime alone by
     * integer division: addProgress(250) sets grade to 2 whatever it was before, and any playTime
     * under 100 sets it to 0.
     */
    public void addProgress(int playTime) {
        this.progress += playTime;
        this.grade = playTime / 100;
    }


    @Override
    public String toString() {
        return label + ", Progress : " + progress
            + ", Grade : " + grade;
    }
}
