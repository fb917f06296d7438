/*
 * Realm model for a recent item: a unique id, a url and a timestamp. The public getters and
 * setters never touch the fields directly. They go through the realmGet$/realmSet$ methods of the
 * proxy interface, which on a plain object just read and write the fields. A RealmObjectProxy
 * subclass can override those methods, so every access then goes through its versions.
 */
package mobi.garlavel.orm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_orm_model_RecentContentRealmProxyInterface;

import java.util.Date;

public class RecentContent extends RealmObject implements mobi_garlavel_orm_model_RecentContentRealmProxyInterface {
    /**
     * As the primary key, the id identifies at most one stored RecentContent.
     */
    @PrimaryKey
    public String id;
    public String url;
    public Date timestamp;

    public RecentContent() {
        // Only a proxy instance gets its object context injected; a plain new RecentContent skips
        // this and keeps its values in the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public Date getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(Date date) {
        this.realmSet$timestamp(date);
    }

    public String getUrl() {
        return this.realmGet$url();
    }

    public void setUrl(String url) {
        this.realmSet$url(url);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public Date realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$timestamp(Date date) {
        this.timestamp = date;
    }
}
