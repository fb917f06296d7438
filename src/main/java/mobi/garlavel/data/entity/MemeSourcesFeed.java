/*
 * Realm model for one page of Source items plus its Paging. The constructor fills in an empty list
 * and a blank Paging, so neither is null on a new instance. Access goes through the
 * realmGet$/realmSet$ pairs that a managed proxy overrides.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_MemeSourcesFeedRealmProxyInterface;

public class MemeSourcesFeed extends RealmObject implements mobi_garlavel_data_entity_MemeSourcesFeedRealmProxyInterface {

    public Paging paging;
    public RealmList<Source> items;

    public MemeSourcesFeed() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after context injection so these setters also work on a managed instance.
        realmSet$items(new RealmList<Source>());
        realmSet$paging(new Paging());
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
    public RealmList<Source> realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList<Source> items) {
        this.items = items;
    }

}
