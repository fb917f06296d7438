/*
 * Describes a user avatar as a background colour string, an image URL and an AvatarThumb link,
 * stored as a Realm object without a primary key. The constructor sets no defaults, so all three
 * fields start null and thumb must be checked before use.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_UserPhotoRealmProxyInterface;

public class UserPhoto extends RealmObject implements mobi_garlavel_data_entity_UserPhotoRealmProxyInterface {

    public String backgroundColor;
    public String url;
    /**
     * This is the only link to another object in this class. Its getter returns it as stored,
     * which may be null.
     */
    public AvatarThumb thumb;

    public UserPhoto() {
        // Realm proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$backgroundColor() {
        return backgroundColor;
    }

    @Override
    public void realmSet$backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public AvatarThumb realmGet$thumb() {
        return thumb;
    }

    @Override
    public void realmSet$thumb(AvatarThumb thumb) {
        this.thumb = thumb;
    }
}
