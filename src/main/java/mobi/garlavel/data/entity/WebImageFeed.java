/*
 * Realm-persisted page of web images together with its paging state.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmList;
import io.realm.RealmObject;

public class WebImageFeed extends RealmObject {

    public RealmList<WebImage> images;

    public Paging paging;

    /**
     * Both fields start non-null, so readers can iterate images or read paging before any data
     * arrives.
     */
    public WebImageFeed() {
        images = new RealmList<>();
        paging = new Paging();
    }
}
