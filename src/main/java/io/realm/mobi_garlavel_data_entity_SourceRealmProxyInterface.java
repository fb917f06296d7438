/*
 * Realm accessors for a source: a string id and a User creator.
 */
package io.realm;

import mobi.garlavel.data.entity.User;

public interface mobi_garlavel_data_entity_SourceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public User realmGet$creator();
    public void realmSet$creator(User value);
}
