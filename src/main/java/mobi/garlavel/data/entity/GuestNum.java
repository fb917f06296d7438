/*
 * Realm model holding two int counters, subscribers and subscriptions, read and written only
 * through the realmGet$/realmSet$ pairs. Nothing is assigned in the constructor, so both counters
 * read 0 on a new instance until set.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_GuestNumRealmProxyInterface;

public class GuestNum extends RealmObject implements mobi_garlavel_data_entity_GuestNumRealmProxyInterface {

    public int subscribers;
    public int subscriptions;

    /**
     * Only a managed proxy needs its Realm context injected; an unmanaged instance skips this
     * step.
     */
    public GuestNum() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$subscribers() {
        return subscribers;
    }

    @Override
    public void realmSet$subscribers(int subscribers) {
        this.subscribers = subscribers;
    }

    @Override
    public int realmGet$subscriptions() {
        return subscriptions;
    }

    @Override
    public void realmSet$subscriptions(int subscriptions) {
        this.subscriptions = subscriptions;
    }

}
