/*
 * Realm model for one page of User entries plus its Paging and a usersCount total. The count is
 * stored on its own and is not derived from the items list. The constructor fills in an empty list
 * and a blank Paging so neither is null on a new instance. All access goes through the
 * realmGet$/realmSet$ pairs.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxyInterface;

public class SubscriptionsUserFeed extends RealmObject
        implements mobi_garlavel_data_entity_SubscriptionsUserFeedRealmProxyInterface {

    public int usersCount;
    public RealmList<User> items;
    public Paging paging;

    public SubscriptionsUserFeed() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the proxy context is injected; usersCount is left at 0 here.
        realmSet$items(new RealmList<User>());
        realmSet$paging(new Paging());
    }

    @Override
    public int realmGet$usersCount() {
        return usersCount;
    }

    @Override
    public void realmSet$usersCount(int usersCount) {
        this.usersCount = usersCount;
    }

    @Override
    public RealmList<User> realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList<User> items) {
        this.items = items;
    }

    @Override
    public Paging realmGet$paging() {
        return paging;
    }

    @Override
    public void realmSet$paging(Paging paging) {
        this.paging = paging;
    }

}
