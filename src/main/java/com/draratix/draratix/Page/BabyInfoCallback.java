/*
 * Fills the add-information form from a fetched BabyInfos response: sex picks one of the two radio
 * buttons, and the name and birthday fields take their text from the response data.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.BabyInfos;
import com.draratix.draratix.utils.JsonCallback;

import okhttp3.Headers;

class BabyInfoCallback extends JsonCallback<BabyInfos> {
    final AddInformationActivity activity;

    BabyInfoCallback(AddInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Headers call, BabyInfos baby) {
        super.onSuccess(call, baby);
        // Any code other than 200 leaves the form exactly as it was, with no message to the user.
        if (baby.getCode() == 200) {
            // Sex "2" (a boy, as UserInfo keeps it) selects the male button; every other value
            // selects female.
            if (baby.getData().getSex().equals("2")) {
                activity.maleRadio.setChecked(true);
            } else {
                activity.femaleRadio.setChecked(true);
            }
            activity.nameEdit.setText(baby.getData().getBabyname());
            activity.birthdayEdit.setText(baby.getData().getBir());
        }
    }

    @Override
    public void onFailure(int error, String message) {
        // Failures are passed only to the base JsonCallback handling; the form is not touched.
        super.onFailure(error, message);
    }
}
