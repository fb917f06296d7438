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
}
