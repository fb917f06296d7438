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
}
