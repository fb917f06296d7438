/*
 * Realm record of one channel member, linking a user id and UserModel to an invitation state
 * string and block flags in both directions.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmObject;

public class MemberModel extends RealmObject {
    public String mUserId;
    public UserModel mUser;
    public String mInvitationState;
    public boolean mIsBlockedByMe;
    public boolean mIsBlockingMe;

    public String realmGet$mUserId() {
        return this.mUserId;
    }

    public void realmSet$mUserId(String value) {
        this.mUserId = value;
    }

    public UserModel realmGet$mUser() {
        return this.mUser;
    }

    public void realmSet$mUser(UserModel value) {
        this.mUser = value;
    }

    public String realmGet$mInvitationState() {
        return this.mInvitationState;
    }

    public void realmSet$mInvitationState(String value) {
        this.mInvitationState = value;
    }

    public boolean realmGet$mIsBlockedByMe() {
        return this.mIsBlockedByMe;
    }

    public void realmSet$mIsBlockedByMe(boolean value) {
        this.mIsBlockedByMe = value;
    }

    public void realmSet$mIsBlockingMe(boolean value) {
        this.mIsBlockingMe = value;
    }
}
