/*
 * Realm accessors for a user photo: background colour string, url string and an AvatarThumb
 * thumbnail, each with a getter and setter.
 */
package io.realm;

import mobi.garlavel.data.entity.AvatarThumb;

public interface mobi_garlavel_data_entity_UserPhotoRealmProxyInterface {
    public String realmGet$backgroundColor();
    public void realmSet$backgroundColor(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public AvatarThumb realmGet$thumb();
    public void realmSet$thumb(AvatarThumb value);
}
