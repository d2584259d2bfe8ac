/*
 * Receives a parsed JHRepo or an error, each tagged with the request URL.
 */
package com.draratix.draratix.utils;

import com.draratix.draratix.model.JHRepo;

public interface JHRepoCallback {
    void onFailureOperation(String curDir, String errMsg, int errCode);

    void onSuccesOperation(String path, JHRepo jhRepo);
}
