/*
 * Realm record of an admin message, stored uniquely by mMessageId, with its text and a type
 * string. The TYPE constants give the type strings.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AdminMessageDataModel extends RealmObject {

    /**
     * The constant's name and its stored string differ, so compare against the value, not the
     * name.
     */
    public static final String TYPE_INVITE_USERS = "USER_JOIN";
    public static final String TYPE_USER_LEAVE = "USER_LEAVE";
    public static final String TYPE_CHANGE_CHANNEL = "CHANNEL_CHANGE";

    @PrimaryKey
    public long mMessageId;
    public String mMessage;
    public String mAdminType;

    public long realmGet$mMessageId() {
        return this.mMessageId;
    }

    public void realmSet$mMessageId(long value) {
        this.mMessageId = value;
    }

    public String realmGet$mMessage() {
        return this.mMessage;
    }

    public void realmSet$mMessage(String value) {
        this.mMessage = value;
    }

    public String realmGet$mAdminType() {
        return this.mAdminType;
    }

    public void realmSet$mAdminType(String value) {
        this.mAdminType = value;
    }
}
