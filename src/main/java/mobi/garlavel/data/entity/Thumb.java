/*
 * Describes one thumbnail as a set of image URL variants (plain, large, WebP, large WebP,
 * proportional and proportional WebP) plus a Size for the proportional image. Only
 * proportional_size gets a default in the constructor. Every URL field starts null, so readers
 * must null-check whichever variant they pick. As with the other Realm entities, the
 * realmGet$/realmSet$ pairs are the hooks the generated proxy replaces for stored objects.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.mobi_garlavel_data_entity_ThumbRealmProxyInterface;

public class Thumb extends RealmObject implements mobi_garlavel_data_entity_ThumbRealmProxyInterface {

    /**
     * Each URL variant is independent. Nothing here falls back from one variant to another when a
     * field is null.
     */
    public String url;
    public String largeUrl;
    public String webpUrl;
    public String largeWebpUrl;
    public String proportional_url;
    public String proportional_webp_url;
    public Size proportional_size;

    public Thumb() {
        // Realm proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The default is set through the setter so that a proxy instance writes it to its own row.
        // A new Thumb therefore has a non-null proportional_size but null URLs.
        realmSet$proportional_size(new Size());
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
    public String realmGet$largeUrl() {
        return largeUrl;
    }

    @Override
    public void realmSet$largeUrl(String largeUrl) {
        this.largeUrl = largeUrl;
    }

    @Override
    public String realmGet$webpUrl() {
        return webpUrl;
    }

    @Override
    public void realmSet$webpUrl(String webpUrl) {
        this.webpUrl = webpUrl;
    }

    @Override
    public String realmGet$largeWebpUrl() {
        return largeWebpUrl;
    }

    @Override
    public void realmSet$largeWebpUrl(String largeWebpUrl) {
        this.largeWebpUrl = largeWebpUrl;
    }

    @Override
    public String realmGet$proportional_url() {
        return proportional_url;
    }

    @Override
    public void realmSet$proportional_url(String proportional_url) {
        this.proportional_url = proportional_url;
    }

    @Override
    public String realmGet$proportional_webp_url() {
        return proportional_webp_url;
    }

    @Override
    public void realmSet$proportional_webp_url(String proportional_webp_url) {
        this.proportional_webp_url = proportional_webp_url;
    }

    @Override
    public Size realmGet$proportional_size() {
        return proportional_size;
    }

    @Override
    public void realmSet$proportional_size(Size proportional_size) {
        this.proportional_size = proportional_size;
    }
}
