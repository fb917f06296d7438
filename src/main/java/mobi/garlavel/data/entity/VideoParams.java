/*
 * Realm-persisted video duration and URL, held as plain public fields.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

public class VideoParams extends RealmObject {

    public int duration;

    public String url;
}
