/*
 * Realm-persisted media details for a video clip: byte size, image URLs and source type.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

public class VideoClipParams extends RealmObject {

    public long bytes;

    public String logoUrl;

    public String screenUrl;

    public String sourceType;
}
