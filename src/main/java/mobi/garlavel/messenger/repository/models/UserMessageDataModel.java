/*
 * Realm record of a user message's text keyed by message id, with its translations as StringEntry
 * pairs and a request id.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserMessageDataModel extends RealmObject {

    @PrimaryKey
    public long mMessageId;
    public String mMessage;
    public RealmList<StringEntry> mTranslations = new RealmList<>();
    public String mReqId;

    public UserMessageDataModel() {
    }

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

    public RealmList<StringEntry> realmGet$mTranslations() {
        return this.mTranslations;
    }

    public void realmSet$mReqId(String value) {
        this.mReqId = value;
    }
}
