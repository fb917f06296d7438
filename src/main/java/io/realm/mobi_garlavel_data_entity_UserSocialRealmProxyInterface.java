/*
 * Realm accessors for a social link: string id, nick and link, plus an isHidden boolean.
 */
package io.realm;

public interface mobi_garlavel_data_entity_UserSocialRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public boolean realmGet$isHidden();
    public void realmSet$isHidden(boolean value);
}
