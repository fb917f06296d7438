/*
 * Wraps one TagsList as a Realm-stored object. The constructor ensures that a fresh feed never
 * starts with a null list. The realmGet$/realmSet$ pair is what Realm's generated proxy overrides
 * on managed instances.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_TagsFeedRealmProxyInterface;

public class TagsFeed extends RealmObject implements mobi_garlavel_data_entity_TagsFeedRealmProxyInterface {

    public TagsList tags;

    public TagsFeed() {
        // Realm proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The default goes through the setter rather than the field so that a proxy can store it.
        // A new TagsFeed therefore has tags.items empty and tags.paging non-null.
        realmSet$tags(new TagsList());
    }

    @Override
    public TagsList realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(TagsList tags) {
        this.tags = tags;
    }
}
