/*
 * Realm record that caches one republishers feed per content id; the primary key keeps content ids
 * unique, so each content has at most one stored feed.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import mobi.garlavel.data.entity.RepublishersFeed;

@SuppressWarnings("PMD")
public class RepublishersFeedCache extends RealmObject {
    @PrimaryKey
    public String contentId;
    public RepublishersFeed feed;

    public RepublishersFeedCache() {
    }
}
