/*
 * Carries a state string, plus an optional Bundle of extra data. toString prints both fields.
 */
package com.draratix.draratix.event;

import android.os.Bundle;

public class BTOpMachineStateEvent {

    public final String state;
    /**
     * The Bundle is left null by the one-argument constructor, and it is not final, so it can be
     * set after construction.
     */
    public Bundle bundle;

    public BTOpMachineStateEvent(String state) {
        this.state = state;
    }

    public BTOpMachineStateEvent(String state, Bundle bundle) {
        this.state = state;
        this.bundle = bundle;
    }

    @Override
    public String toString() {
        return "BTOpMachineStateEvent{" +
                "state='" + state + '\'' +
                ", bundle=" + bundle +
                '}';
    }
}
