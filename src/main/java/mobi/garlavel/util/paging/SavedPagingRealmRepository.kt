/*
 * Stores SavedPaging records in Realm, looked up by packId and converted to and from
 * SavedPagingEntity by SavedPagingMapper. fetch and save work on a Realm passed in by the
 * PluralOrmRepository base class. deleteAll and deleteOlderThan hand their work to the base
 * class's executeWithRealmTransaction. Each write is a small Realm.Transaction class.
 */
package mobi.garlavel.util.paging

import io.realm.Realm
import io.realm.RealmConfiguration

import mobi.garlavel.data.orm.repository.PluralOrmRepository

class SavedPagingRealmRepository(
    realmConfiguration: RealmConfiguration,
    private val mapper: SavedPagingMapper
) : PluralOrmRepository<SavedPaging, String>(realmConfiguration) {

    override fun fetch(realm: Realm, key: String?): SavedPaging? {
        // Takes the first entity whose packId equals the key; if none matches, the mapper receives
        // null.
        return mapper.map(realm.where(SavedPagingEntity::class.java)
                .equalTo("packId", key)
                .findFirst())
    }

    override fun save(realm: Realm, entity: SavedPaging?, key: String?) {
        // Nothing is written when the mapper yields null. The key argument is unused, and
        // insertOrUpdate replaces the row with the same primary key as the entity.
        val savedPagingEntity = mapper.mapBack(entity) ?: return
        realm.executeTransaction(InsertOrUpdateTransaction(savedPagingEntity))
    }

    fun deleteAll() {
        executeWithRealmTransaction(DeleteAllTransaction.instance)
    }

    fun deleteOlderThan(timestampMillis: Long) {
        executeWithRealmTransaction(DeleteOlderThanTransaction(timestampMillis))
    }

    private class InsertOrUpdateTransaction(
        private val savedPagingEntity: SavedPagingEntity
    ) : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.insertOrUpdate(savedPagingEntity)
        }
    }

    private class DeleteAllTransaction : Realm.Transaction {
        override fun execute(realm: Realm) {
            realm.delete(SavedPagingEntity::class.java)
        }

        companion object {
            /**
             * One shared instance is enough because the transaction holds no state.
             */
            val instance = DeleteAllTransaction()
        }
    }

    private class DeleteOlderThanTransaction(private val timestamp: Long) : Realm.Transaction {
        override fun execute(realm: Realm) {
            // The comparison is strict, so a cutoff of 1000 deletes a row stamped 999 but keeps
            // one stamped 1000.
            realm.where(SavedPagingEntity::class.java)
                .lessThan("timestampMillis", timestamp)
                .findAll()
                .deleteAllFromRealm()
        }
    }
}
