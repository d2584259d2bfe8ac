/*
 * Running per-day totals of duration, shake and collision records, filled by
 * GameRecordProcessor.getHandsActs. The constructor seeds the totals from the day's first record,
 * and addData folds in each later one.
 */
package com.draratix.draratix.model;

public class HandsActsModel {
    /**
     * This default label stays only when the no-argument constructor is used.
     */
    private String playDay="某日";
    public int playTime;
    public int rotateCnt;
    public int vibrateNum;
    public int shakeCnt;
    public int collideCnt;
    public int shareNum;
    public long timeStamp;

    public HandsActsModel(){}

    public HandsActsModel(Record rd, String playDay){
        addData(rd);
        this.playDay=playDay;
    }

    public String getPlayDay() {
        return playDay;
    }

    public void addData(Record rd){
        // Record types other than 2, 6 and 7 change nothing. For example, shakes of 3 and
        // collisions of 2 give rotateCnt 5 and vibrateNum 3 + 2*2 = 7.
        switch (rd.realmGet$dataType()){
            case 2:
                playTime += rd.getPlayDuration();
                break;
            case 6:
                shakeCnt += rd.getData0(6);
                /** 返回之前先把碰撞摇摆一起算上*/
                 rotateCnt = shakeCnt + collideCnt;
                vibrateNum = shakeCnt + collideCnt*2;
                break;
            case 7:
                collideCnt += rd.getData0(7);
                // Totals combine shakes and collisions, as in case 6, whatever the record order.
                rotateCnt = shakeCnt + collideCnt;
                vibrateNum = shakeCnt + collideCnt*2;
                break;
        }
    }
}
