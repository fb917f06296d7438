/*
 * Realm object describing one cover by its url, its thumbnail url and a hash.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;

@SuppressWarnings("PMD")
public class Cover extends RealmObject {
    public String url;
    public String thumb_url;
    public String hash;

    public Cover() {
    }

}
