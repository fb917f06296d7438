/*
 * Realm model holding cursor-based paging state: a Cursors object plus hasNext and hasPrev flags.
 * update and its halves copy the next and prev values from another Paging into this one's existing
 * Cursors. They do not swap in a new Cursors object, while clear does replace it. A new Paging
 * always starts with its own Cursors, which the copy methods rely on when they write into it.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_PagingRealmProxyInterface;

public class Paging extends RealmObject implements mobi_garlavel_data_entity_PagingRealmProxyInterface {

    public Cursors cursors;
    public boolean hasNext, hasPrev;

    public Paging() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$cursors(new Cursors());
    }

    /**
     * Copy constructor: this() already creates the Cursors, and update then copies both directions
     * from the given Paging, which must not be null and must have non-null cursors.
     */
    public Paging(Paging paging) {
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        update(paging);
    }

    /**
     * Resets both flags to false and replaces cursors with a new empty Cursors, dropping both the
     * next and prev values.
     */
    public void clear() {
        realmSet$hasNext(false);
        realmSet$hasPrev(false);
        realmSet$cursors(new Cursors());
    }

    /**
     * Copies the next side first, then the prev side; the two sides are independent, so their
     * order does not change the result.
     */
    public void update(Paging paging) {
        updateNext(paging);
        updatePrev(paging);
    }

    /**
     * Writes into this Paging's current Cursors object, so any other holder of that same Cursors
     * sees the new next value.
     */
    public void updateNext(Paging paging) {
        realmGet$cursors().realmSet$next(paging.realmGet$cursors().realmGet$next());
        realmSet$hasNext(paging.realmGet$hasNext());
    }

    public void updatePrev(Paging paging) {
        realmGet$cursors().realmSet$prev(paging.realmGet$cursors().realmGet$prev());
        realmSet$hasPrev(paging.realmGet$hasPrev());
    }

    @Override
    public Cursors realmGet$cursors() {
        return cursors;
    }

    @Override
    public void realmSet$cursors(Cursors cursors) {
        this.cursors = cursors;
    }

    @Override
    public boolean realmGet$hasNext() {
        return hasNext;
    }

    @Override
    public void realmSet$hasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    @Override
    public boolean realmGet$hasPrev() {
        return hasPrev;
    }

    @Override
    public void realmSet$hasPrev(boolean hasPrev) {
        this.hasPrev = hasPrev;
    }

}
