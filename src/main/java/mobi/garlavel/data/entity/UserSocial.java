/*
 * Represents one linked social account as an id, nickname, link and hidden flag, stored in Realm
 * and keyed by id. The constructor only injects the proxy context, so the strings start null and
 * isHidden starts false.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_UserSocialRealmProxyInterface;

public class UserSocial extends RealmObject implements mobi_garlavel_data_entity_UserSocialRealmProxyInterface {

    /**
     * This is the primary key. Two UserSocial objects saved with the same id end up as one row
     * under insert-or-update, and Realm refuses to change the key on a stored object.
     */
    @PrimaryKey
    public String id;
    public String nick;
    public String link;
    public boolean isHidden;

    public UserSocial() {
        // Realm proxies need their object context before any field is touched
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
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public boolean realmGet$isHidden() {
        return isHidden;
    }

    @Override
    public void realmSet$isHidden(boolean hidden) {
        isHidden = hidden;
    }
}
