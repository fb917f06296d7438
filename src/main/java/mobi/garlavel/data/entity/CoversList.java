/*
 * Realm object for a list of covers together with its paging data.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmList;
import io.realm.RealmObject;

@SuppressWarnings("PMD")
public class CoversList extends RealmObject {
    public RealmList<Cover> items;
    public Paging paging;

    /**
     * Both fields start filled, with an empty list and a new Paging, so neither is null on a newly
     * built object.
     */
    public CoversList() {
        items = new RealmList<>();
        paging = new Paging();
    }
}
