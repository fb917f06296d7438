/*
 * Realm object stored under a unique string id that holds a list of ExploreItem entries.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("PMD")
public class ExploreChannels extends RealmObject{
    @PrimaryKey
    public String id;
    public RealmList<ExploreItem> exploreItems;

    public ExploreChannels() {
    }
}
