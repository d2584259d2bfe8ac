/*
 * Realm-stored set of four attribute scores (body, wise, tech, social) plus a level, with the
 * mapping from the highest score to a character type. The constructor and setData write through
 * the realmSet$ methods and the getters read through realmGet$, which here just read and write the
 * public fields. getMaxGiftType turns the highest score into 1–4, while getGiftStatus turns it
 * into drawables, a name and a description chosen by the current user's sex value.
 */
package com.draratix.draratix.model;

import com.draratix.draratix.R;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.utils.DebugLog;

import io.realm.RealmObject;
import io.realm.GiftBeanRealmProxyInterface;

public class GiftBean extends RealmObject implements GiftBeanRealmProxyInterface {

    /**
     * Same as the no-argument constructor followed by setData.
     */
    public GiftBean(int body, int wise, int tech, int social, int level){
        setData(body, wise, tech, social, level);
    }

    /**
     * No-argument constructor, which Realm needs in order to create objects itself.
     */
    public GiftBean(){}

    /**
     * 将获取到的数据赋值给realm
     * @param body
     * @param wise
     * @param tech
     * @param social
     * @param level
     */
    public void setData(int body, int wise, int tech, int social, int level){
        realmSet$body(body);
        realmSet$wise(wise);
        realmSet$tech(tech);
        realmSet$social(social);
        realmSet$level(level);
    }


    /**
     * 根据最大型号返回int值， 当出现平均值时，以wise为准
     */
    public int getMaxGiftType(){
        // Ties are settled by check order wise, tech, social, then body: body=5, wise=5, tech=3,
        // social=1 gives max 5, which matches wise, so the result is 2. Body wins (1) only when it
        // alone holds the max.
        int max = Math.max(Math.max(realmGet$body(), realmGet$wise()), Math.max(realmGet$tech(), realmGet$social()));
        if(max == realmGet$wise()){
            return 2;
        }else if(max == realmGet$tech()){
            return 3;
        }else if(max == realmGet$social()){
            return 4;
        }else{
            return 1;
        }
    }

    /**
     * Builds a full GiftStatus, so it needs a current user just as getGiftStatus does.
     */
    public String getGiftStatusName(){
        return getGiftStatus().name;
    }

    /**
     * 获取当前礼包类型所对应的属性信息
     */
    public GiftStatus getGiftStatus(){
        // getCurrentUser must return a user here. A getSexInDraratix value of 2 selects the _boy
        // drawables and icon_m icons; any other value selects the _girl and icon_w ones.
        UserInfo user = CommonUtils.getCurrentUser();
        GiftStatus giftStatus = new GiftStatus();
        // Branch order body, wise, tech, then social decides ties: body=5, wise=5 picks the body
        // branch, and the social branch is reached only when social alone holds the max.
        int max = Math.max(Math.max(realmGet$body(), realmGet$wise()), Math.max(realmGet$tech(), realmGet$social()));

        if(max == realmGet$body()){
            if(user.getSexInDraratix() == 2){
                giftStatus.drawableId = R.drawable.body_boy;
                giftStatus.characterId = R.drawable.icon_m3;
                giftStatus.name = "斯巴达";
            }else{
                giftStatus.drawableId = R.drawable.body_girl;
                giftStatus.characterId = R.drawable.icon_w3;
                giftStatus.name = "圣骑士";
            }
            giftStatus.description = "身手矫健，充满活力";
        }else if(max == realmGet$wise()){
            giftStatus.drawableId = 2;
            if(user.getSexInDraratix() == 2){
                giftStatus.drawableId = R.drawable.wise_boy;
                giftStatus.characterId = R.drawable.icon_m1;
                giftStatus.name = "魔法师";
            }else{
                giftStatus.drawableId = R.drawable.wise_girl;
                giftStatus.characterId = R.drawable.icon_w1;
                giftStatus.name = "小魔仙";
            }
            giftStatus.description = "聪明绝顶，知识渊博";
        }else if(max == realmGet$tech()) {
            giftStatus.drawableId = 3;
            if (user.getSexInDraratix() == 2) {
                giftStatus.drawableId = R.drawable.tech_boy;
                giftStatus.characterId = R.drawable.icon_m2;
                giftStatus.name = "守护神";
            } else {
                giftStatus.drawableId = R.drawable.tech_girl;
                giftStatus.characterId = R.drawable.icon_w2;
                giftStatus.name = "木精灵";
            }
            giftStatus.description = "技艺超群，思维敏锐";
        }else{
            giftStatus.drawableId = 4;
            if(user.getSexInDraratix() == 2){
                giftStatus.characterId = R.drawable.icon_m4;
                giftStatus.drawableId = R.drawable.social_boy;
                giftStatus.name = "小木天使";
            }else{
                giftStatus.drawableId = R.drawable.social_girl;
                giftStatus.characterId = R.drawable.icon_w4;
                giftStatus.name = "angel";
            }
            giftStatus.description = "多才多艺，充满领袖魅力";
        }
        DebugLog.logDebug("角色图片是："+ giftStatus.characterId);
        return giftStatus;
    }

    @Override
    public String toString() {
        return "GiftBean{" +
                "level=" + realmGet$level() +
                ", body=" + realmGet$body() +
                ", wise=" + realmGet$wise() +
                ", tech=" + realmGet$tech() +
                ", social=" + realmGet$social() +
                '}';
    }

    /**
     * Public fields that back the realmGet$/realmSet$ pairs below; each holds whatever the last
     * setter or setData wrote.
     */
    public int level;

    public int body;
    public int wise;
    public int tech;
    public int social;

    /**
     * 维护realm中的数据，每次更改
     * @param body
     */
    @Override
    public void realmSet$body(int body) {
        this.body = body;
    }
    /**
     * 维护realm中的数据，每次更改
     * @param level
     */
    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }
    /**
     * 维护realm中的数据，每次更改
     * @param social
     */
    @Override
    public void realmSet$social(int social) {
        this.social = social;
    }
    /**
     * 维护realm中的数据，每次更改
     * @param tech
     */
    @Override
    public void realmSet$tech(int tech) {
        this.tech = tech;
    }
    /**
     * 维护realm中的数据，每次更改
     * @param wise
     */
    @Override
    public void realmSet$wise(int wise) {
        this.wise = wise;
    }

    /**
     * realm中的数据，取出直接返回即可
     */
    @Override
    public int realmGet$body() {
        return body;
    }
    @Override
    public int realmGet$level() {
        return level;
    }
    @Override
    public int realmGet$social() {
        return social;
    }
    @Override
    public int realmGet$tech() {
        return tech;
    }
    @Override
    public int realmGet$wise() {
        return wise;
    }

    /**
     * Result holder filled by getGiftStatus: drawableId and characterId are drawable resource ids,
     * and name and description are the display texts.
     */
    public static class GiftStatus{
        public int drawableId;
        public String name;
        public String description;
        public int characterId;
    }

}
