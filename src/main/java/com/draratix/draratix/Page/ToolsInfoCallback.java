/*
 * Stores the server's tools list on the first stored DraratixInfo row. Null, failed or data-less
 * responses are ignored, and the write is rolled back if it throws.
 */
package com.draratix.draratix.Page;

import com.draratix.draratix.model.ToolsInfo;
import com.draratix.draratix.model.DraratixInfo;
import com.draratix.draratix.utils.JsonCallback;
import com.draratix.draratix.utils.CommonUtils;

import java.util.List;

/**
 * Packs the tools list into a 16-byte array on the stored DraratixInfo.
 */
class ToolsInfoCallback extends JsonCallback<ToolsInfo> {
    final MainActivity activity;

    ToolsInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(okhttp3.Headers response, ToolsInfo body) {
        super.onSuccess(response, body);
        if (body == null || !body.isOk() || body.getData() == null) {
            return;
        }

        List<Integer> toolsData = body.getData();
        // Unused slots stay 0: the list [3, 1] fills bytes 0 and 1 and leaves 2 to 15 zero.
        // byteValue keeps only the low 8 bits, so 300 is stored as 44. A list of more than 16
        // entries throws here, before the transaction starts.
        byte[] toolsByteArray = new byte[16];
        for (int i = 0; i < toolsData.size(); i++) {
            toolsByteArray[i] = toolsData.get(i).byteValue();
        }

        DraratixInfo draratixInfo = CommonUtils.getRealm().where(DraratixInfo.class).findFirst();
        try {
            CommonUtils.getRealm().beginTransaction();
            // With no stored DraratixInfo the tools data is dropped.
            if (draratixInfo != null) {
                draratixInfo.realmSet$toolsData(toolsByteArray);
                CommonUtils.getRealm().copyToRealmOrUpdate(draratixInfo);
            }
            CommonUtils.getRealm().commitTransaction();
        } catch (Exception e) {
            // Cancelling returns the realm to a state where later transactions can begin.
            if (CommonUtils.getRealm().isInTransaction()) {
                CommonUtils.getRealm().cancelTransaction();
            }
            e.printStackTrace();
        }
    }
}
