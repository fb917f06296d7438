/*
 * Realm record of a channel, keyed by its URL, with mute state, timestamps, display fields and a
 * link to its ChannelData. SendbirdMessagesLoader reads mUrl to create its iterators.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChannelModel extends RealmObject {
    @PrimaryKey
    public String mUrl;
    public boolean mIsMuted;
    public long mMuteTimeEnd;
    public long mCreatedAt;
    public long mUpdatedAt;
    public String mCoverUrl;
    public String mCustomType;
    public String mData;
    public String mName;
    public ChannelData mChannelData;
}
