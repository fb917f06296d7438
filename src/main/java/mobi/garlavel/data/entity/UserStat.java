/*
 * Realm-persisted profile counters for a user; only the smiles total is a long, and every other
 * counter is an int.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

public class UserStat extends RealmObject {

    public int achievements;

    public int createdPostsCount;

    public int featuredPostsCount;

    public int subscribersCount;

    public int subscriptionsCount;

    public int totalPostsCount;

    public long totalSmilesCount;
}
