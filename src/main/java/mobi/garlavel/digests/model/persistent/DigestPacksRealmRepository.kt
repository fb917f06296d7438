/*
 * Persists digest packs in the Realm configuration that RealmExplorer exposes as
 * digestsRepository, the same one DigestsRealmRepository uses, converting between DigestPack and
 * DigestPackEntity through DigestPackMapper. Bulk saving, fetching by a set of ids and clearing go
 * through the inherited executeWithRealm helpers. The single-item save and fetch overrides work on
 * a Realm that is passed in.
 */
package mobi.garlavel.digests.model.persistent

import co.`milavia`.bricks.extras.func.Function

import io.realm.Realm
import io.realm.kotlin.where

import javax.inject.Inject

import mobi.garlavel.data.orm.realm.RealmExplorer
import mobi.garlavel.data.orm.repository.PluralOrmRepository
import mobi.garlavel.digests.model.entities.DigestPack
import mobi.garlavel.digests.model.persistent.entities.DigestPackEntity
import mobi.garlavel.digests.model.persistent.entities.DigestPackEntityFields
import mobi.garlavel.digests.model.persistent.mappers.DigestPackMapper

class DigestPacksRealmRepository @Inject constructor(
        realmExplorer: RealmExplorer,
        private val mapper: DigestPackMapper
) : PluralOrmRepository<DigestPack, String>(realmExplorer.digestsRepository) {

    fun save(data: Collection<DigestPack>) {
        executeWithRealmTransaction {
            // All packs are mapped up front and written by one insertOrUpdate call inside a single
            // transaction.
            it.insertOrUpdate(data.mapNotNull(mapper::mapBack))
        }
    }

    fun fetchData(ids: Array<String>): List<DigestPack> {
        return executeWithRealm(Function {
            // Matches every stored pack whose ID is in ids. An id with no stored pack yields no
            // element, and packs the mapper turns into null are dropped, so the list can be
            // shorter than ids.
            it.where<DigestPackEntity>()
                    .`in`(DigestPackEntityFields.ID, ids)
                    .findAll()
                    .mapNotNullTo(arrayListOf(), mapper::map)
        })
    }

    fun deleteAll() {
        // Removes every DigestPackEntity in this realm, whatever its id.
        return executeWithRealmTransaction(DeleteAllPacksTransaction)
    }

    /**
     * param is ignored; only the mapped pack decides what is written, and a pack that maps to null
     * is skipped.
     */
    override fun save(realm: Realm, pack: DigestPack?, param: String) {
        val packEntity = mapper.mapBack(pack) ?: return
        realm.executeTransaction(SavePackTransaction(packEntity))
    }

    override fun fetch(realm: Realm, id: String?): DigestPack? {
        // The first match, or null when nothing matches, is handed straight to the mapper.
        return mapper.map(realm.where<DigestPackEntity>()
                .equalTo(DigestPackEntityFields.ID, id)
                .findFirst())
    }

    object DeleteAllPacksTransaction : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.delete(DigestPackEntity::class.java)
        }
    }

    private class SavePackTransaction(private val entity: DigestPackEntity) : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.insertOrUpdate(entity)
        }
    }
}
