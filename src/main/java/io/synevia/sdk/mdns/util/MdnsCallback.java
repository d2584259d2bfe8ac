package io.synevia.sdk.mdns.util;

import org.json.JSONArray;

/**回调基类
 * base callback class.
 *
 */

public abstract class MdnsCallback {

    /**表示任务成功*/
    public void onSuccess(int code, String message) {
    }

    /**表示任务没成功*/
    public void onFailure(int code, String message) {
    }

    /**表示任务成功并返回一个数组*/
    public void onArrayResult(int code, JSONArray jsonArray) {
    }
}
