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

    public UserMessageDataModel realmGet$mUserMessage() {
        return this.mUserMessage;
    }

    public void realmSet$mUserMessage(UserMessageDataModel value) {
        this.mUserMessage = value;
    }

    public FileMessageDataModel realmGet$mFileMessage() {
        return this.mFileMessage;
    }

    public void realmSet$mFileMessage(FileMessageDataModel value) {
        this.mFileMessage = value;
    }

    public AdminMessageDataModel realmGet$mAdminMessage() {
        return this.mAdminMessage;
    }

    public void realmSet$mAdminMessage(AdminMessageDataModel value) {
        this.mAdminMessage = value;
    }

    public long realmGet$mLocalId() {
        return this.mLocalId;
    }

    public void realmSet$mLocalId(long value) {
        this.mLocalId = value;
    }

    public long realmGet$mMessageId() {
        return this.mMessageId;
    }

    public void realmSet$mMessageId(long value) {
        this.mMessageId = value;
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

    public String realmGet$mChannelUrl() {
        return this.mChannelUrl;
    }

    public void realmSet$mChannelUrl(String value) {
        this.mChannelUrl = value;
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

    public int realmGet$mSendState() {
        return this.mSendState;
    }

    public void realmSet$mSendState(int value) {
        this.mSendState = value;
    }

    public UserModel realmGet$mSender() {
        return this.mSender;
    }

    public void realmSet$mSender(UserModel value) {
        this.mSender = value;
    }

    public boolean realmGet$mWasRead() {
        return this.mWasRead;
    }

    public void realmSet$mWasRead(boolean value) {
        this.mWasRead = value;
    }

    public boolean realmGet$mWasReadByMe() {
        return this.mWasReadByMe;
    }

    public void realmSet$mWasReadByMe(boolean value) {
        this.mWasReadByMe = value;
    }
}
