/*
 * Realm success callback for the unbind transaction that hands completion to UnbindSuccessRunnable
 * on the fragment activity's UI thread.
 */
package com.draratix.draratix.Page;

import io.realm.Realm;

class UnbindSuccessCallback implements Realm.Transaction.OnSuccess {
    final UnbindDeviceListener outer;

    UnbindSuccessCallback(UnbindDeviceListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess() {
        outer.fragment.getActivity().runOnUiThread(new UnbindSuccessRunnable(this));
    }
}
