/*
 * Realm record of a channel's details, keyed by URL. It holds nullable group or open channel data,
 * the nullable last message, a member list, flags, the unread count and a nullable inviter.
 */
package mobi.garlavel.messenger.repository.models;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChannelData extends RealmObject {
    @PrimaryKey
    public String mUrl;
    @Nullable
    public GroupChannelData mGroupChannelData;
    @Nullable
    public OpenChannelData mOpenChannelData;
    @Nullable
    public MessageModel mLastMessage;
    public RealmList<MemberModel> mMembers;
    public boolean mIsDistinct;
    public boolean mIsPushEnabled;
    public int mUnreadMessageCount;

    @Nullable
    public UserModel mInviter;

    /**
     * Starts with an empty member list, so a new unmanaged object never has a null mMembers before
     * it is filled.
     */
    public ChannelData() {
        this.mMembers = new RealmList<>();
    }

    public String realmGet$mUrl() {
        return this.mUrl;
    }

    public void realmSet$mUrl(String value) {
        this.mUrl = value;
    }

    public GroupChannelData realmGet$mGroupChannelData() {
        return this.mGroupChannelData;
    }

    public OpenChannelData realmGet$mOpenChannelData() {
        return this.mOpenChannelData;
    }

    public void realmSet$mOpenChannelData(OpenChannelData value) {
        this.mOpenChannelData = value;
    }

    public MessageModel realmGet$mLastMessage() {
        return this.mLastMessage;
    }

    public void realmSet$mLastMessage(MessageModel value) {
        this.mLastMessage = value;
    }

    public RealmList<MemberModel> realmGet$mMembers() {
        return this.mMembers;
    }

    public void realmSet$mMembers(RealmList<MemberModel> value) {
        this.mMembers = value;
    }

    public void realmSet$mIsDistinct(boolean value) {
        this.mIsDistinct = value;
    }

    public void realmSet$mIsPushEnabled(boolean value) {
        this.mIsPushEnabled = value;
    }

    public void realmSet$mUnreadMessageCount(int value) {
        this.mUnreadMessageCount = value;
    }

    public UserModel realmGet$mInviter() {
        return this.mInviter;
    }

    public void realmSet$mInviter(UserModel value) {
        this.mInviter = value;
    }
}
