/*
 * Realm holder for a group channel's admin ids.
 */
package mobi.garlavel.messenger.repository.models;

import io.realm.RealmList;
import io.realm.RealmObject;

public class GroupChannelData extends RealmObject {
    public RealmList<String> mAdminsIds;

    /**
     * The empty list keeps mAdminsIds non-null on a new object.
     */
    public GroupChannelData() {
       this.mAdminsIds = new RealmList<>();
    }

    public RealmList<String> realmGet$mAdminsIds() {
        return this.mAdminsIds;
    }
}
