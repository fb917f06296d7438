/*
 * Realm-stored open-channel details parsed from chatInfo JSON: description, permalink, frozen and
 * message-signing flags, plus operator and admin id lists.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OpenChannelData extends RealmObject {

    public String mDescription;
    public String mPermalink;
    public boolean mIsFrozen;
    public boolean mIsSignMessages;
    public RealmList<String> mOperatorsIds = new RealmList<>();
    public RealmList<String> mAdminsIds = new RealmList<>();

    public String realmGet$mDescription() {
        return this.mDescription;
    }

    public void realmSet$mDescription(String value) {
        this.mDescription = value;
    }

    public String realmGet$mPermalink() {
        return this.mPermalink;
    }

    public void realmSet$mPermalink(String value) {
        this.mPermalink = value;
    }

    public boolean realmGet$mIsFrozen() {
        return this.mIsFrozen;
    }

    public RealmList<String> realmGet$mOperatorsIds() {
        return this.mOperatorsIds;
    }

    public RealmList<String> realmGet$mAdminsIds() {
        return this.mAdminsIds;
    }
}
