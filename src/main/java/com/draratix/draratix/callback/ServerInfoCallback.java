/*
 * Reports either an error, with a message and code, or a UserInfoOnServer result, each keyed by a
 * device id string.
 */
package com.draratix.draratix.callback;

import com.draratix.draratix.model.UserInfoOnServer;

public interface ServerInfoCallback {
    void onError(String deviceid, String error, int errorCode);

    void onUserInfo(String deviceid, UserInfoOnServer userinfo);
}
