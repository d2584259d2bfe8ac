package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;

/**
 * Stands in for Realm's RealmList: a plain list until a Realm manages it, then a view over a LIST
 * cell whose items are read as proxies and whose added plain objects are copied into the Realm.
 */
public class RealmList<E extends RealmModel> extends AbstractList<E> {

    private final List<E> unmanaged;
    private final Class<E> clazz;
    private final LinkView view;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanaged = new ArrayList<E>();
        this.clazz = null;
        this.view = null;
        this.realm = null;
    }

    RealmList(Class<E> clazz, LinkView view, BaseRealm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
    }

    /** Whether a Realm manages this list. */
    public boolean j() {
        return realm != null;
    }

    /**
     * No set is defined, so set(int, E) throws UnsupportedOperationException from AbstractList,
     * where Realm's RealmList replaces the item.
     */
    @Override
    public E get(int location) {
        if (!j()) {
            return unmanaged.get(location);
        }
        realm.j();
        return realm.get(clazz, view.e(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        if (!j()) {
            return unmanaged.size();
        }
        realm.j();
        return (int) view.d();
    }

    @Override
    public void add(int location, E object) {
        if (!j()) {
            // A null is stored in a plain list here, where Realm's RealmList throws
            // IllegalArgumentException in both modes.
            unmanaged.add(location, object);
        } else {
            view.a(location, rowOf(object));
        }
        modCount++;
    }

    @Override
    public E remove(int location) {
        E old = get(location);
        if (!j()) {
            unmanaged.remove(location);
        } else {
            view.f(location);
        }
        modCount++;
        return old;
    }

    /** The row of an object in this list's Realm; a plain object is copied in first. */
    private long rowOf(E object) {
        realm.j();
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        if (!RealmObject.isManaged(object)) {
            Realm owner = (Realm) realm;
            object = owner.d(Realm.modelClass(object)).k() < 0 ? owner.copyToRealm(object) : owner.copyToRealmOrUpdate(object);
        } else if (((RealmObjectProxy) object).realmGet$proxyState().a() != realm) {
            throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
        }
        return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
    }

    /** add(E), as the generated proxies call it. */
    public boolean c(E object) {
        return add(object);
    }

    /** get(int), as the generated proxies call it. */
    public E c(int location) {
        return get(location);
    }
}
