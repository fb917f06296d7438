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

}
