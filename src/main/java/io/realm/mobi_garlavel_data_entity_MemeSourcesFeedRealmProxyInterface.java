/*
 * Realm accessors for a meme sources feed: paging data plus a RealmList of Source items.
 */
package io.realm;

import mobi.garlavel.data.entity.Paging;
import mobi.garlavel.data.entity.Source;

public interface mobi_garlavel_data_entity_MemeSourcesFeedRealmProxyInterface {
    public Paging realmGet$paging();
    public void realmSet$paging(Paging value);
    public RealmList<Source> realmGet$items();
    public void realmSet$items(RealmList<Source> value);
}
