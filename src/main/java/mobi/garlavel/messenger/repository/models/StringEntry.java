/*
 * Realm key-value pair of strings with mKey as primary key, used as the element type of message
 * translation lists.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StringEntry extends RealmObject {

    @PrimaryKey
    public String mKey;
    public String mValue;

    public StringEntry() {
    }

    public StringEntry(String key, String value) {
        mKey = key;
        mValue = value;
    }
}
