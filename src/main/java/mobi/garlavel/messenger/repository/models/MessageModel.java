/*
 * Realm record of one message, keyed by mLocalId rather than mMessageId. It carries at most one
 * nullable payload (user, file or admin data) plus channel URL, timestamps, send state, sender and
 * read flags.
 */
package mobi.garlavel.messenger.repository.models;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageModel extends RealmObject {

    /**
     * The values stored in mSendState.
     */
    public static final int STATE_SENDING = 0;
    public static final int STATE_SENT_WITH_ERROR = 1;
    public static final int STATE_SENT = 2;


    /**
     * Has no meta-annotations besides retention, so it marks mSendState's intended values without
     * checking them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    @Nullable
    public UserMessageDataModel mUserMessage;
    @Nullable
    public FileMessageDataModel mFileMessage;
    @Nullable
    public AdminMessageDataModel mAdminMessage;
    /**
     * The primary key, so two records may share an mMessageId but never an mLocalId.
     */
    @PrimaryKey
    public long mLocalId;
    public long mMessageId;
    public String mCustomType;
    public String mData;
    public String mChannelUrl;
    public long mCreatedAt;
    public long mUpdatedAt;
    @State
    public int mSendState;
    @Nullable
    public UserModel mSender;

    /**
     * Two separate read flags: mWasRead and mWasReadByMe are stored independently.
     */
    public boolean mWasRead;
    public boolean mWasReadByMe;

}
