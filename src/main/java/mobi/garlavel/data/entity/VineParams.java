/*
 * Realm-persisted byte size and screen image URL for a vine item.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

public class VineParams extends RealmObject {

    public long bytes;

    public String screenUrl;
}
