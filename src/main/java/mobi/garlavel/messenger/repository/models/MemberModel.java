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
}
