/*
 * Realm accessors for a meme source: string id and url, a Thumb, and top and bottom label strings.
 */
package io.realm;

import mobi.garlavel.data.entity.Thumb;

public interface mobi_garlavel_data_entity_MemeSourceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public Thumb realmGet$thumb();
    public void realmSet$thumb(Thumb value);
    /**
     * Label accessors keep snake_case names, unlike the other fields.
     */
    public String realmGet$top_label();
    public void realmSet$top_label(String value);
    public String realmGet$bottom_label();
    public void realmSet$bottom_label(String value);
}
