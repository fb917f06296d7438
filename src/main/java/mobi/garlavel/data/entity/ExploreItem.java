/*
 * Realm object for one explore entry, keyed by a unique id, with a name, a safe flag and linked
 * GarlaVel content.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("PMD")
public class ExploreItem extends RealmObject{
    @PrimaryKey
    public String id;
    public boolean safe;
    public GarlaVel content;
    public String name;

    public ExploreItem() {
    }
}
