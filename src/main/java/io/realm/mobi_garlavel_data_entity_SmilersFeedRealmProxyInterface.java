/*
 * Realm accessors for a smilers feed: int smilesCount and guestSmilesCount, paging data, and a
 * RealmList of UserInfo under users rather than items.
 */
package io.realm;

import mobi.garlavel.data.entity.Paging;
import mobi.garlavel.data.entity.UserInfo;

public interface mobi_garlavel_data_entity_SmilersFeedRealmProxyInterface {
    public int realmGet$smilesCount();
    public void realmSet$smilesCount(int value);
    public int realmGet$guestSmilesCount();
    public void realmSet$guestSmilesCount(int value);
    public Paging realmGet$paging();
    public void realmSet$paging(Paging value);
    public RealmList<UserInfo> realmGet$users();
    public void realmSet$users(RealmList<UserInfo> value);
}
