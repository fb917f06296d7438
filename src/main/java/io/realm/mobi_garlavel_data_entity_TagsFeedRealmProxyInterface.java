/*
 * Realm accessors for a tags feed holding one TagsList.
 */
package io.realm;

import mobi.garlavel.data.entity.TagsList;

public interface mobi_garlavel_data_entity_TagsFeedRealmProxyInterface {
    public TagsList realmGet$tags();
    public void realmSet$tags(TagsList value);
}
