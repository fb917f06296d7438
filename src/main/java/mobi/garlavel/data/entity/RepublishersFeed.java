/*
 * Realm model for one page of UserInfo republishers plus its Paging and a republishersCount. The
 * count is its own stored field and is never derived from items, so it can differ from the size of
 * the loaded page. The constructor gives an empty list and a blank Paging.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_RepublishersFeedRealmProxyInterface;

public class RepublishersFeed extends RealmObject implements mobi_garlavel_data_entity_RepublishersFeedRealmProxyInterface {

    public int republishersCount;
    public Paging paging;
    public RealmList<UserInfo> items;

    /**
     * The count is not set here, so it reads 0 until assigned.
     */
    public RepublishersFeed() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$items(new RealmList<UserInfo>());
        realmSet$paging(new Paging());
    }

    /**
     * Returns only the stored count; it is never computed from items.size().
     */
    @Override
    public int realmGet$republishersCount() {
        return republishersCount;
    }

    @Override
    public void realmSet$republishersCount(int republishersCount) {
        this.republishersCount = republishersCount;
    }

    @Override
    public Paging realmGet$paging() {
        return paging;
    }

    @Override
    public void realmSet$paging(Paging paging) {
        this.paging = paging;
    }

    @Override
    public RealmList<UserInfo> realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList<UserInfo> items) {
        this.items = items;
    }

}
