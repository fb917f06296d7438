/*
 * Realm record of a file message's data, keyed by message id. It holds a nullable local URI and
 * remote URL, type, name, size, request id and a thumbnail list.
 */
package mobi.garlavel.messenger.repository.models;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FileMessageDataModel extends RealmObject {
    @PrimaryKey
    public long mMessageId;
    @Nullable
    public String mLocalUri;
    @Nullable
    public String mUrl;
    public String mType;
    public String mName;
    public int mSize;
    public String mReqId;
    public RealmList<ThumbnailModel> mThumbnails;

    /**
     * Starts with an empty thumbnail list, so mThumbnails is never null on a new object.
     */
    public FileMessageDataModel() {
        this.mThumbnails = new RealmList<>();
    }

    public long realmGet$mMessageId() {
        return this.mMessageId;
    }

    public void realmSet$mMessageId(long value) {
        this.mMessageId = value;
    }

    public String realmGet$mLocalUri() {
        return this.mLocalUri;
    }

    public void realmSet$mLocalUri(String value) {
        this.mLocalUri = value;
    }

    public String realmGet$mUrl() {
        return this.mUrl;
    }

    public void realmSet$mUrl(String value) {
        this.mUrl = value;
    }

    public String realmGet$mType() {
        return this.mType;
    }

    public void realmSet$mType(String value) {
        this.mType = value;
    }

    public String realmGet$mName() {
        return this.mName;
    }

    public void realmSet$mName(String value) {
        this.mName = value;
    }

    public int realmGet$mSize() {
        return this.mSize;
    }

    public void realmSet$mSize(int value) {
        this.mSize = value;
    }

    public void realmSet$mReqId(String value) {
        this.mReqId = value;
    }

    public RealmList<ThumbnailModel> realmGet$mThumbnails() {
        return this.mThumbnails;
    }

    public void realmSet$mThumbnails(RealmList<ThumbnailModel> value) {
        this.mThumbnails = value;
    }
}
