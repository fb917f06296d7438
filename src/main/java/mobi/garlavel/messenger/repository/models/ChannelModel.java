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

    public String realmGet$mUrl() {
        return this.mUrl;
    }

    public void realmSet$mUrl(String value) {
        this.mUrl = value;
    }

    public boolean realmGet$mIsMuted() {
        return this.mIsMuted;
    }

    public void realmSet$mIsMuted(boolean value) {
        this.mIsMuted = value;
    }

    public long realmGet$mMuteTimeEnd() {
        return this.mMuteTimeEnd;
    }

    public void realmSet$mMuteTimeEnd(long value) {
        this.mMuteTimeEnd = value;
    }

    public long realmGet$mCreatedAt() {
        return this.mCreatedAt;
    }

    public void realmSet$mCreatedAt(long value) {
        this.mCreatedAt = value;
    }

    public long realmGet$mUpdatedAt() {
        return this.mUpdatedAt;
    }

    public void realmSet$mUpdatedAt(long value) {
        this.mUpdatedAt = value;
    }

    public String realmGet$mCoverUrl() {
        return this.mCoverUrl;
    }

    public void realmSet$mCoverUrl(String value) {
        this.mCoverUrl = value;
    }

    public String realmGet$mCustomType() {
        return this.mCustomType;
    }

    public void realmSet$mCustomType(String value) {
        this.mCustomType = value;
    }

    public String realmGet$mData() {
        return this.mData;
    }

    public void realmSet$mData(String value) {
        this.mData = value;
    }

    public String realmGet$mName() {
        return this.mName;
    }

    public void realmSet$mName(String value) {
        this.mName = value;
    }

    public ChannelData realmGet$mChannelData() {
        return this.mChannelData;
    }

    public void realmSet$mChannelData(ChannelData value) {
        this.mChannelData = value;
    }
}
