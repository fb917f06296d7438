/*
 * Realm model for one page of GarlaVel items together with its Paging. The no-arg constructor starts
 * with an empty list and a blank Paging. The second one builds a page from a plain List and an
 * existing Paging. Values are reached through the realmGet$/realmSet$ pairs, which a managed proxy
 * overrides.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_GarlaVelListRealmProxyInterface;

import java.util.List;

public class GarlaVelList extends RealmObject implements mobi_garlavel_data_entity_GarlaVelListRealmProxyInterface {

    public Paging paging;
    public RealmList<GarlaVel> items;

    public GarlaVelList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$items(new RealmList<GarlaVel>());
        realmSet$paging(new Paging());
    }

    /**
     * Copies the caller's items into a fresh RealmList, so the list container is not shared. The
     * given Paging is stored by reference, not copied.
     */
    public GarlaVelList(List<GarlaVel> items, Paging paging) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$items(new RealmList<GarlaVel>());
        // The list must exist before addAll, which is why realmSet$items runs first.
        realmGet$items().addAll(items);
        realmSet$paging(paging);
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
    public RealmList<GarlaVel> realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$items(RealmList<GarlaVel> items) {
        this.items = items;
    }

}
