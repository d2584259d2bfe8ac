package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * Stands in for Realm's RealmObject: the base of the stored models, with the checks and the
 * delete that work on both a model and its proxy.
 */
public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        ProxyState state = ((RealmObjectProxy) object).realmGet$proxyState();
        state.a().j();
        if (!state.b().d()) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        state.b().e();
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            // A null gives false here, where Realm's isValid returns true for anything that is not
            // a proxy, null included.
            return object != null;
        }
        ProxyState state = ((RealmObjectProxy) object).realmGet$proxyState();
        return state.a() != null && !state.a().isClosed() && state.b() != null && state.b().d();
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null;
    }
}
