/*
 * Realm accessors for a digest pack: string id and title plus a RealmList of DigestEntity digests,
 * each field with a realmGet$ and realmSet$ method.
 */
package io.realm;

import mobi.garlavel.digests.model.persistent.entities.DigestEntity;

public interface mobi_garlavel_digests_model_persistent_entities_DigestPackEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public RealmList<DigestEntity> realmGet$digests();
    public void realmSet$digests(RealmList<DigestEntity> value);
}
