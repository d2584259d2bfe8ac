/*
 * Realm error callback for the unbind transaction that hands the failure to UnbindErrorRunnable on
 * the fragment activity's UI thread.
 */
package com.draratix.draratix.Page;

import io.realm.Realm;

class UnbindErrorCallback implements Realm.Transaction.OnError {
    final UnbindDeviceListener outer;

    UnbindErrorCallback(UnbindDeviceListener outer) {
        this.outer = outer;
    }

    @Override
    public void onError(Throwable e) {
        outer.fragment.getActivity().runOnUiThread(new UnbindErrorRunnable(this));
    }
}
