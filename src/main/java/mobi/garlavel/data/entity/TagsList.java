/*
 * Holds one page of tags: a RealmList of Tag items plus a Paging object. The constructor creates
 * both, so an unmanaged instance never starts with nulls. On stored objects, Realm's proxy
 * overrides the realmGet$/realmSet$ methods so they read and write the database row instead of
 * these fields.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_TagsListRealmProxyInterface;

public class TagsList extends RealmObject implements mobi_garlavel_data_entity_TagsListRealmProxyInterface {

    public RealmList<Tag> items;
    public Paging paging;

    public TagsList() {
        // Realm proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The list starts empty rather than null, so callers can iterate it or call size() at once
        // and get 0 on a fresh object.
        realmSet$items(new RealmList<Tag>());
        realmSet$paging(new Paging());
    }

    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    @Override
    public Paging realmGet$paging() {
        return paging;
    }

    @Override
    public void realmSet$paging(Paging paging) {
        this.paging = paging;
    }
}
