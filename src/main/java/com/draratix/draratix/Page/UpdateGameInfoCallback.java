/*
 * After a game-info update, acts only when the server reports isLevelUp == 1. It then shows the
 * level-up dialog for the given GiftBean with the bonus stars and posts a StarChangeEvent carrying
 * the total and bonus star counts.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.event.StarChangeEvent;
import com.draratix.draratix.model.GiftBean;
import com.draratix.draratix.model.UpdateUserGameInfoResponse;
import com.draratix.draratix.utils.JsonCallback;

/**
 * 更新用户游戏信息的回调
 */
class UpdateGameInfoCallback extends JsonCallback<UpdateUserGameInfoResponse> {
    final MainActivity activity;
    final GiftBean bean;

    UpdateGameInfoCallback(MainActivity activity, GiftBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, UpdateUserGameInfoResponse body) {
        super.onSuccess(response, body);
        // body is dereferenced directly, so a null body throws here.
        if (!body.isOk() || body.data == null) {
            return;
        }

        if (body.data.isLevelUp == 1) {
            activity.showLevelUpgradeDialog(bean, body.data.bonusStarNum);

            // This is a plain post rather than a sticky one, so only subscribers registered at
            // this moment receive it.
            org.greenrobot.eventbus.EventBus.getDefault().post(new StarChangeEvent(body.data.totalStarNum , body.data.bonusStarNum));
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        super.onFailure(errorCode, errorMessage);
    }
}
