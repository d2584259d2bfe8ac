package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * Stands in for Realm's RealmObjectProxy: what every generated proxy implements, and the cache
 * entry that createDetachedCopy keeps per object (a = the lowest depth seen, b = the copy).
 */
public interface RealmObjectProxy {

    ProxyState realmGet$proxyState();

    class CacheData<E extends RealmModel> {
        public int a;
        public final E b;

        public CacheData(int minDepth, E object) {
            this.a = minDepth;
            this.b = object;
        }
    }
}
