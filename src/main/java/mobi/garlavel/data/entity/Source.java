/*
 * Realm model linking a string id to the User who created it. The id is the Realm primary key, so
 * one stored Source exists per id. Values go through the realmGet$/realmSet$ pairs.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_SourceRealmProxyInterface;

public class Source extends RealmObject implements mobi_garlavel_data_entity_SourceRealmProxyInterface {

    @PrimaryKey
    public String id;

    public User creator;

    /**
     * Sets no defaults, so id and creator stay null until assigned.
     */
    public Source() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public User realmGet$creator() {
        return creator;
    }

    @Override
    public void realmSet$creator(User creator) {
        this.creator = creator;
    }

}
