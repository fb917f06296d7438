/*
 * Realm record of a chat user keyed by user id, holding nickname, profile URL, connection status,
 * last-seen time and an optional nickname colour.
 */
package mobi.garlavel.messenger.repository.models;

import androidx.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserModel extends RealmObject {

    @PrimaryKey
    public String mUserId;
    public String mNickname;
    public String mProfileUrl;
    public String mConnectionStatus;
    public long mLastSeenAt;
    @Nullable
    public String mNicknameColor;

    public UserModel() {
    }

    public String realmGet$mUserId() {
        return this.mUserId;
    }

    public void realmSet$mUserId(String value) {
        this.mUserId = value;
    }

    public String realmGet$mNickname() {
        return this.mNickname;
    }

    public void realmSet$mNickname(String value) {
        this.mNickname = value;
    }

    public String realmGet$mProfileUrl() {
        return this.mProfileUrl;
    }

    public void realmSet$mProfileUrl(String value) {
        this.mProfileUrl = value;
    }

    public void realmSet$mConnectionStatus(String value) {
        this.mConnectionStatus = value;
    }

    public long realmGet$mLastSeenAt() {
        return this.mLastSeenAt;
    }

    public void realmSet$mLastSeenAt(long value) {
        this.mLastSeenAt = value;
    }

    public String realmGet$mNicknameColor() {
        return this.mNicknameColor;
    }

    public void realmSet$mNicknameColor(String value) {
        this.mNicknameColor = value;
    }
}
