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

    public String realmGet$mUrl() {
        return this.mUrl;
    }

    public void realmSet$mUrl(String value) {
        this.mUrl = value;
    }

    public int realmGet$mMaxWidth() {
        return this.mMaxWidth;
    }

    public void realmSet$mMaxWidth(int value) {
        this.mMaxWidth = value;
    }

    public void realmSet$mMaxHeight(int value) {
        this.mMaxHeight = value;
    }

    public int realmGet$mRealWidth() {
        return this.mRealWidth;
    }

    public void realmSet$mRealWidth(int value) {
        this.mRealWidth = value;
    }

    public int realmGet$mRealHeight() {
        return this.mRealHeight;
    }

    public void realmSet$mRealHeight(int value) {
        this.mRealHeight = value;
    }
}
