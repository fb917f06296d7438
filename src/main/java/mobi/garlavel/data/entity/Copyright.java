/*
 * Realm object that pairs a note with a url; the url is its unique primary key.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("PMD")
public class Copyright extends RealmObject {
    @PrimaryKey
    public String url;
    public String note;

    public Copyright() {
    }
}
