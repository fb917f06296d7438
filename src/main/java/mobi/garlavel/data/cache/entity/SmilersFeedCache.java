/*
 * Realm record that caches a smilers feed per content id; the content id is the primary key, so it
 * can appear only once.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import mobi.garlavel.data.entity.SmilersFeed;

@SuppressWarnings("PMD")
public class SmilersFeedCache extends RealmObject {
    @PrimaryKey
    public String contentId;
    public SmilersFeed feed;

    public SmilersFeedCache() {
    }
}
