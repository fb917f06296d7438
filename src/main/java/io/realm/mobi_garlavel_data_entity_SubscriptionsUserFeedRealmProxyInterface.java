/*
 * Realm accessors for a subscriptions user feed: an int usersCount, a RealmList of User items and
 * paging data.
 */
package io.realm;

import mobi.garlavel.data.entity.Paging;
import mobi.garlavel.data.entity.User;

public interface mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxyInterface {
    public int realmGet$usersCount();
    public void realmSet$usersCount(int value);
    public RealmList<User> realmGet$items();
    public void realmSet$items(RealmList<User> value);
    public Paging realmGet$paging();
    public void realmSet$paging(Paging value);
}
