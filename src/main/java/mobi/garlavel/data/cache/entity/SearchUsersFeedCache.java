/*
 * Realm record that caches a user search feed under a uid primary key, so each uid maps to at most
 * one feed.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import mobi.garlavel.data.entity.SearchUsersFeed;

@SuppressWarnings("PMD")
public class SearchUsersFeedCache extends RealmObject {
    @PrimaryKey
    public String uid;
    public SearchUsersFeed feed;

    public SearchUsersFeedCache() {
    }
}
