/*
 * Realm accessors for a republishers feed: an int republishersCount, paging data and a RealmList
 * of UserInfo items.
 */
package io.realm;

import mobi.garlavel.data.entity.Paging;
import mobi.garlavel.data.entity.UserInfo;

public interface mobi_garlavel_data_entity_RepublishersFeedRealmProxyInterface {
    public int realmGet$republishersCount();
    public void realmSet$republishersCount(int value);
    public Paging realmGet$paging();
    public void realmSet$paging(Paging value);
    public RealmList<UserInfo> realmGet$items();
    public void realmSet$items(RealmList<UserInfo> value);
}
