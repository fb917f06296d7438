/*
 * Keeps Digest objects in the digests Realm configuration, converting to and from DigestEntity
 * through DigestMapper. A single save writes one entity in its own transaction. A list save
 * gathers every digest that can be mapped into one batch transaction, and fetch looks a digest up
 * by its ID field.
 */
package mobi.garlavel.digests.model.persistent

import io.realm.Realm
import io.realm.kotlin.where

import javax.inject.Inject

import mobi.garlavel.data.orm.realm.RealmExplorer
import mobi.garlavel.data.orm.repository.PluralOrmRepository
import mobi.garlavel.digests.model.entities.Digest
import mobi.garlavel.digests.model.persistent.entities.DigestEntity
import mobi.garlavel.digests.model.persistent.entities.DigestEntityFields
import mobi.garlavel.digests.model.persistent.mappers.DigestMapper

class DigestsRealmRepository @Inject constructor(
        realmExplorer: RealmExplorer,
        private val mapper: DigestMapper
) : PluralOrmRepository<Digest, String>(realmExplorer.digestsRepository) {

    /**
     * The id argument is ignored; the mapped entity alone decides which record is written.
     */
    override fun save(realm: Realm, digest: Digest?, id: String?) {
        val digestEntity = mapper.mapBack(digest) ?: return
        realm.executeTransaction(SaveDigestTransaction(digestEntity))
    }

    fun save(digests: List<Digest>) {
        val digestEntities = ArrayList<DigestEntity>()
        for (digest in digests) {
            // Digests the mapper cannot convert are skipped, and the rest of the batch is still
            // saved.
            val digestEntity = mapper.mapBack(digest)
            if (digestEntity != null) {
                digestEntities.add(digestEntity)
            }
        }
        // When there is nothing to write, no transaction is opened, for example for an empty list
        // or a list whose every digest maps to null.
        if (digestEntities.isEmpty()) return
        executeWithRealmTransaction(SaveDigestsTransaction(digestEntities))
    }

    override fun fetch(realm: Realm, id: String?): Digest? {
        // The first match, or null when nothing matches, is passed straight to the mapper.
        return mapper.map(realm
                .where<DigestEntity>()
                .equalTo(DigestEntityFields.ID, id)
                .findFirst())
    }

    private class SaveDigestTransaction(private val entity: DigestEntity) : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.insertOrUpdate(entity)
        }
    }

    /**
     * Writes the whole batch with a single insertOrUpdate call.
     */
    private class SaveDigestsTransaction(private val list: List<DigestEntity>) : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.insertOrUpdate(list)
        }
    }
}
