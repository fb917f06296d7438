/*
 * Realm accessors for a thumbnail: string urls for plain, large, WebP and large WebP images,
 * proportional url and proportional WebP url, and the proportional Size.
 */
package io.realm;

import mobi.garlavel.data.entity.Size;

public interface mobi_garlavel_data_entity_ThumbRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$largeUrl();
    public void realmSet$largeUrl(String value);
    public String realmGet$webpUrl();
    public void realmSet$webpUrl(String value);
    public String realmGet$largeWebpUrl();
    public void realmSet$largeWebpUrl(String value);
    /**
     * Proportional fields use snake_case names, unlike the camelCase url fields above.
     */
    public String realmGet$proportional_url();
    public void realmSet$proportional_url(String value);
    public String realmGet$proportional_webp_url();
    public void realmSet$proportional_webp_url(String value);
    public Size realmGet$proportional_size();
    public void realmSet$proportional_size(Size value);
}
