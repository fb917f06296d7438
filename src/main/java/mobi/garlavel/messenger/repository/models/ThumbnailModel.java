/*
 * Realm record of an image thumbnail keyed by URL, storing both maximum and real width and height.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ThumbnailModel extends RealmObject {

    @PrimaryKey
    public String mUrl;
    public int mMaxWidth;
    public int mMaxHeight;
    public int mRealWidth;
    public int mRealHeight;

    public ThumbnailModel() {
    }
}
