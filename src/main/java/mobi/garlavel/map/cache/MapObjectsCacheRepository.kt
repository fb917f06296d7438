/*
 * Caches map objects in a separate Realm, converting each one through MapObjectMapper before
 * writing it. Single items and lists are inserted or updated, and poll drains everything at once.
 */
package mobi.garlavel.map.cache

import io.realm.Realm
import javax.inject.Inject
import mobi.garlavel.data.orm.realm.RealmExplorer
import mobi.garlavel.data.orm.repository.PluralOrmRepository
import mobi.garlavel.map.models.MapContentObject

class MapObjectsCacheRepository @Inject constructor(
        realmExplorer: RealmExplorer
) : PluralOrmRepository<MapContentObject, String>(realmExplorer.mapObjectsCacheRealmCache) {

    private val mapper = MapObjectMapper()

    /**
     * A null item maps to a null entity, so nothing is written and no transaction opens.
     */
    override fun save(realm: Realm, item: MapContentObject?, key: String?) {
        val entity = mapper.mapBack(item)
        entity?.let {
            realm.executeTransaction(InsertEntityTransaction(it))
        }
    }

    override fun fetch(realm: Realm, key: String?): MapContentObject? {
        return null
    }

    internal class InsertEntityTransaction(private val entity: MapObjectEntity) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.insertOrUpdate(entity)
        }
    }

    // Returns all cached objects and clears the cache in the same transaction
    fun poll(): ArrayList<MapContentObject> {
        val result = ArrayList<MapContentObject>()
        acquireRealm().executeTransaction {
            it.where(MapObjectEntity::class.java).findAll().forEach {
                // An entity without type, lat or lng makes map throw here, which aborts the
                // transaction before the delete runs.
                result.add(mapper.map(it)!!)
            }
            it.delete(MapObjectEntity::class.java)
        }
        return result
    }

    fun saveList(data: List<MapContentObject>) {
        // All items are written in one transaction, rather than one transaction per item as in
        // save.
        executeInTransaction { realm ->
            data.forEach {
                val entity = mapper.mapBack(it)!!
                realm.insertOrUpdate(entity)
            }
        }
    }
}
