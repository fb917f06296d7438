/*
 * Realm record that caches a tags feed under a numeric primary key; each id value can appear only
 * once.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import mobi.garlavel.data.entity.TagsFeed;

@SuppressWarnings("PMD")
public class TagsFeedCache extends RealmObject {
    @PrimaryKey
    public long id;
    public TagsFeed feed;

    public TagsFeedCache() {
    }
}
