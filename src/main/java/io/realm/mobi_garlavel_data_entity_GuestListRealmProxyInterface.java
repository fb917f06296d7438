/*
 * Realm accessors for a guest list: paging data plus a RealmList of Guest items.
 */
package io.realm;

import mobi.garlavel.data.entity.Guest;
import mobi.garlavel.data.entity.Paging;

public interface mobi_garlavel_data_entity_GuestListRealmProxyInterface {
    public Paging realmGet$paging();
    public void realmSet$paging(Paging value);
    public RealmList<Guest> realmGet$items();
    public void realmSet$items(RealmList<Guest> value);
}
