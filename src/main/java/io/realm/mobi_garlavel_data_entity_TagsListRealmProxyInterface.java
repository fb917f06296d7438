/*
 * Realm accessors for a tags list: paging data and items as a raw RealmList, so element reads come
 * back untyped.
 */
package io.realm;

import mobi.garlavel.data.entity.Paging;

public interface mobi_garlavel_data_entity_TagsListRealmProxyInterface {
    public RealmList realmGet$items();
    public void realmSet$items(RealmList value);
    public Paging realmGet$paging();
    public void realmSet$paging(Paging value);
}
