/*
 * Realm model for one page of Guest entries and the Paging state used to fetch the pages around
 * it. All reads and writes go through the realmGet$/realmSet$ pairs. A Realm-managed proxy
 * overrides these to reach the database, while an unmanaged instance just uses the fields.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_GuestListRealmProxyInterface;

public class GuestList extends RealmObject implements mobi_garlavel_data_entity_GuestListRealmProxyInterface {

    public RealmList<Guest> items;
    public Paging paging;

    public GuestList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The proxy context is injected before these setters run, so they also work on a managed
        // instance; a new list starts empty with a blank Paging, never null.
        realmSet$paging(new Paging());
        realmSet$items(new RealmList<Guest>());
    }

    @Override
    public Paging realmGet$paging() {
        return paging;
    }

    @Override
    public void realmSet$paging(Paging paging) {
        this.paging = paging;
    }

    @Override
    public RealmList<Guest> realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList<Guest> items) {
        this.items = items;
    }

}
