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
}
