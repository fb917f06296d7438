/*
 * Realm model for one meme source: an id, a url, a Thumb, and top and bottom label text. Unlike
 * Source and GarlaVel, id carries no @PrimaryKey here, so repeated ids are not rejected on that
 * field. Every value goes through the realmGet$/realmSet$ pairs that a managed proxy overrides.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_MemeSourceRealmProxyInterface;

public class MemeSource extends RealmObject implements mobi_garlavel_data_entity_MemeSourceRealmProxyInterface {

    public String id;
    public String url;

    public Thumb thumb;

    public String top_label;
    public String bottom_label;

    /**
     * Sets no defaults, so thumb and all the strings stay null until assigned.
     */
    public MemeSource() {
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
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public Thumb realmGet$thumb() {
        return thumb;
    }

    @Override
    public void realmSet$thumb(Thumb thumb) {
        this.thumb = thumb;
    }

    /**
     * These accessors keep the underscore field names exactly as the fields spell them.
     */
    @Override
    public String realmGet$top_label() {
        return top_label;
    }

    @Override
    public void realmSet$top_label(String top_label) {
        this.top_label = top_label;
    }

    @Override
    public String realmGet$bottom_label() {
        return bottom_label;
    }

    @Override
    public void realmSet$bottom_label(String bottom_label) {
        this.bottom_label = bottom_label;
    }

}
