package io.realm;

/**
 * Stands in for Realm's RealmAsyncTask: a handle on an asynchronous transaction whose callbacks a
 * cancel() drops.
 */
public class RealmAsyncTask {

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
