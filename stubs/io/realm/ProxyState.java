package io.realm;

import java.util.List;

import io.realm.internal.Row;

/**
 * Stands in for Realm's ProxyState: the Realm and row behind one generated proxy, and whether the
 * proxy is still being built.
 */
public final class ProxyState<E extends RealmModel> {

    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    /**
     * Both arguments are ignored in this stub, whereas Realm's ProxyState keeps the model it
     * belongs to.
     */
    public ProxyState(Class<?> clazz, E model) {
    }

    public BaseRealm a() {
        return realm;
    }

    public Row b() {
        return row;
    }

    public boolean c() {
        return acceptDefaultValue;
    }

    public List<String> d() {
        return excludeFields;
    }

    public boolean k() {
        return underConstruction;
    }

    public void l() {
        underConstruction = false;
        excludeFields = null;
    }

    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    public void a(Row row) {
        this.row = row;
    }

    public void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }
}
