/*
 * Lets subclasses handle failures by overriding onError alone, while onFailure still runs the base
 * class's own handling first.
 */
package com.draratix.draratix.utils;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

/**
 * Base of the app's JSON callbacks: the body arrives parsed into T. Success goes to
 * onSuccess(Headers, T), which hands on to onSuccess(T); failure goes to onFailure(int, String),
 * which hands on to onError(int, String).
 */
public class JsonCallback<T> extends BaseHttpRequestCallback<T> {

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        onError(errorCode, msg);
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onError(int errorCode, String msg) {
    }
}
