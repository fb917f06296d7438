/*
 * Realm accessors for a GarlaVel list: paging data plus a RealmList of GarlaVel items, each with
 * get and set.
 */
package io.realm;

import mobi.garlavel.data.entity.GarlaVel;
import mobi.garlavel.data.entity.Paging;

public interface mobi_garlavel_data_entity_GarlaVelListRealmProxyInterface {
    public Paging realmGet$paging();
    public void realmSet$paging(Paging value);
    public RealmList<GarlaVel> realmGet$items();
    public void realmSet$items(RealmList<GarlaVel> value);
}
