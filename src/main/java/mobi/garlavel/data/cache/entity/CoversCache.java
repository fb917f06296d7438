/*
 * Realm record that caches one covers feed under a string id; the primary key allows only one
 * stored feed per id.
 */
package mobi.garlavel.data.cache.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import mobi.garlavel.data.entity.CoversFeed;

@SuppressWarnings("PMD")
public class CoversCache extends RealmObject {
    @PrimaryKey
    public String id;
    public CoversFeed feed;

    public CoversCache() {
    }
}
