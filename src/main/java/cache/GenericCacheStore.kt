/*
 * Generic key-value cache that maps domain objects to entities with a key-aware mapper and hands
 * storage to the injected insert and fetch functions.
 */
package cache

import android.text.TextUtils
import app.assertion.Assert
import app.convert.KeyedMapper
import app.mainthread.MainThread

open class GenericCacheStore<ENTITY, DOMAIN>(
        private val mapper: KeyedMapper<ENTITY, DOMAIN, String>,
        private val insertAction: (ENTITY) -> Unit,
        private val fetchAction: (String) -> ENTITY?) {

    /**
     * Entities that the mapper turns into null are dropped rather than inserted.
     */
    private fun insertInTransaction(data: DOMAIN, key: String) {
        val itemEntity = mapper.toEntity(data, key)
        if (itemEntity != null) {
            insertAction(itemEntity)
        }
    }

    operator fun get(key: String): DOMAIN? {
        Assert.assertFalse(
                "key parameter here must be non empty",
                TextUtils.isEmpty(key)
        )
        return mapper.toDomain(fetchAction(key))
    }

    fun save(data: DOMAIN, key: String) {
        Assert.assertFalse(
                "key parameter here must be non empty",
                TextUtils.isEmpty(key)
        )
        // The insert is handed to MainThread.subscribeRunnableOn instead of running inline, so
        // save can return before the data is written.
        MainThread.subscribeRunnableOn({
            insertInTransaction(data, key)
        })
    }
}
