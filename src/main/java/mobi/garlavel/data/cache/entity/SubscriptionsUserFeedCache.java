/*
 * Realm record that caches a subscriptions user feed under a uid primary key, which allows at most
 * one stored feed per uid.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import mobi.garlavel.data.entity.SubscriptionsUserFeed;

@SuppressWarnings("PMD")
public class SubscriptionsUserFeedCache extends RealmObject {
    @PrimaryKey
    public String uid;
    public SubscriptionsUserFeed feed;

    public SubscriptionsUserFeedCache() {
    }
}
