/*
 * Turns a talent response into local Realm state and then starts the tools fetch. Level, rank,
 * star and four talent values are read first and written in three separate transactions; a sticky
 * RefreshBasicInfoEvent follows. fetchToolsInfo runs after every non-null, successful body, even
 * one with no data block.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.GiftBean;
import com.draratix.draratix.model.GiftDetail;
import com.draratix.draratix.model.GiftDetailInfo;
import com.draratix.draratix.model.TalentInfo;
import com.draratix.draratix.model.UserInfo;
import com.draratix.draratix.model.DraratixInfo;
import com.draratix.draratix.utils.DebugLog;
import com.draratix.draratix.utils.JsonCallback;
import com.draratix.draratix.utils.CommonUtils;

/**
 * Saves star and rank in UserInfo, the strongest talent type in DraratixInfo, and all four values
 * with their details as the user's GiftBean, then fetches tools info.
 */
class TalentInfoCallback extends JsonCallback<TalentInfo> {
    final MainActivity activity;

    TalentInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, TalentInfo body) {
        // The base class handles the response before the null and isOk checks.
        super.onSuccess(response, body);
        if (body == null || !body.isOk()) {
            return;
        }
        if (body.getData() != null) {
            int giftNum;
            final int stage = body.getData().getBaseInfo().getLevel();
            final int rank = body.getData().getBaseInfo().getRank();
            final int star = body.getData().getBaseInfo().getStar();
            // Exactly the first four talent entries are read by position; a shorter list throws
            // before anything is written.
            int value1 = (body.getData().getTalent().get(0).getValue());
            int value2 = (body.getData().getTalent().get(1).getValue());
            int value3 = (body.getData().getTalent().get(2).getValue());
            int value4 = (body.getData().getTalent().get(3).getValue());

            // For values 5, 9, 9, 2 the max is 9. value2 is tested first below, so the type is 2:
            // on ties, the lowest-numbered type wins.
            int max = Math.max(value1, value2);
            max = Math.max(max, value3);
            max = Math.max(max, value4);

            // 取最大天赋值对应的类型
            int draratixGiftTypeId;
            if (max == value1) {
                draratixGiftTypeId = 1;
            } else if (max == value2) {
                draratixGiftTypeId = 2;
            } else if (max == value3) {
                draratixGiftTypeId = 3;
            } else {
                draratixGiftTypeId = 4;
            }
            // gift_num stores the highest talent value itself, 9 in the example above, not its
            // type.
            giftNum = max;

            UserInfo userInfo = CommonUtils.getRealm().where(UserInfo.class).findFirst();
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            CommonUtils.getRealm().beginTransaction();
            // A ClassCastException from setStar is swallowed, so rank is still written and the
            // transaction still commits.
            try {
                userInfo.setStar(star);
            } catch (ClassCastException e) {
            }
            userInfo.setRank(rank);

            CommonUtils.getRealm().copyToRealmOrUpdate(userInfo);

            CommonUtils.getRealm().commitTransaction();

            // A current user must exist here, because its sex is read to build the DraratixInfo.
            DraratixInfo draratixInfo = new DraratixInfo(
                    CommonUtils.getCurrentUser().getSexInDraratix(), draratixGiftTypeId,
                    stage, rank, star);
            draratixInfo.setGift_num(giftNum);
            CommonUtils.getRealm().beginTransaction();
            // Deleting every DraratixInfo row before copying leaves exactly one row, which
            // ToolsInfoCallback later finds with findFirst.
            CommonUtils.getRealm().delete(DraratixInfo.class); // delete every record
            CommonUtils.getRealm().copyToRealm(draratixInfo);
            CommonUtils.getRealm().commitTransaction();

            // 保存天赋数据
            try {
                // Each run creates a new GiftBean and fresh detail rows, and replaces the current
                // user's giftDetails with a new list.
                CommonUtils.getRealm().beginTransaction();

                GiftBean giftBean = CommonUtils.getRealm().createObject(GiftBean.class);
                giftBean.setData(value1, value2, value3, value4, stage);

                if (CommonUtils.getCurrentUser() != null) {
                    CommonUtils.getCurrentUser().setGiftBean(giftBean);

                    CommonUtils.getCurrentUser().realmSet$giftDetails(new io.realm.RealmList<GiftDetail>());

                    // Each talent becomes one GiftDetail with its name and value, holding one
                    // GiftDetailInfo per info entry.
                    for (TalentInfo.DataBean.TalentBean talentBean : body.getData().getTalent()) {
                        GiftDetail giftDetail = CommonUtils.getRealm().createObject(GiftDetail.class);

                        for (TalentInfo.DataBean.TalentBean.InfoBean infoBean : talentBean.getInfo()) {
                            GiftDetailInfo giftDetailInfo = CommonUtils.getRealm().createObject(GiftDetailInfo.class);
                            giftDetailInfo.realmSet$title(infoBean.getTitle());
                            giftDetailInfo.realmSet$value(infoBean.getValue());

                            giftDetail.realmGet$giftDetailInfos().add(giftDetailInfo);
                        }
                        giftDetail.realmSet$name(talentBean.getName());
                        giftDetail.realmSet$value(talentBean.getValue());

                        CommonUtils.getCurrentUser().realmGet$giftDetails().add(giftDetail);
                    }

                    CommonUtils.getRealm().copyToRealmOrUpdate(CommonUtils.getCurrentUser());
                }

                CommonUtils.getRealm().commitTransaction();
            } catch (Exception e) {
                // On any exception the open transaction is cancelled, so the GiftBean and details
                // from this run are discarded and the realm is not left inside a transaction.
                if (CommonUtils.getRealm().isInTransaction()) {
                    CommonUtils.getRealm().cancelTransaction();
                }
                e.printStackTrace();
                DebugLog.logDebug("\u4fdd\u5b58\u7528\u6237\u6570\u636e\u5f02\u5e38");
            }

            // A sticky post lets screens that subscribe later still receive the refresh.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new MainActivity.RefreshBasicInfoEvent());
        }

        // This runs after all three writes, so the DraratixInfo saved above already exists when
        // the tools data arrives.
        activity.fetchToolsInfo();
    }
}
