/*
 * Realm model for one page of UserInfo smilers plus its Paging, with two separate counters,
 * smilesCount and guestSmilesCount. Neither counter is computed from the users list, which holds
 * only the loaded page. Access goes through the realmGet$/realmSet$ pairs that a managed proxy
 * overrides.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_SmilersFeedRealmProxyInterface;

public class SmilersFeed extends RealmObject implements mobi_garlavel_data_entity_SmilersFeedRealmProxyInterface {

    public int smilesCount;
    public int guestSmilesCount;

    public Paging paging;
    public RealmList<UserInfo> users;

    /**
     * Starts with an empty users list and a blank Paging; both counters read 0 until set.
     */
    public SmilersFeed() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$users(new RealmList<UserInfo>());
        realmSet$paging(new Paging());
    }

    @Override
    public int realmGet$smilesCount() {
        return smilesCount;
    }

    @Override
    public void realmSet$smilesCount(int smilesCount) {
        this.smilesCount = smilesCount;
    }

    @Override
    public int realmGet$guestSmilesCount() {
        return guestSmilesCount;
    }

    @Override
    public void realmSet$guestSmilesCount(int guestSmilesCount) {
        this.guestSmilesCount = guestSmilesCount;
    }

    @Override
    public Paging realmGet$paging() {
        return paging;
    }

    @Override
    public void realmSet$paging(Paging paging) {
        this.paging = paging;
    }

    /**
     * Unlike the other feeds, this list is stored under users, not items, so callers must use
     * these accessors by that name.
     */
    @Override
    public RealmList<UserInfo> realmGet$users() {
        return users;
    }

    @Override
    public void realmSet$users(RealmList<UserInfo> users) {
        this.users = users;
    }

}
