/*
 * Realm-persisted web image: its URL plus Size and Thumb sub-objects.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

public class WebImage extends RealmObject {

    public Size size;

    public Thumb thumb;

    public String url;
}
