/*
 * Caches domain objects under a non-empty string key, converting them to and from storable
 * entities through a key-aware mapper and two injected storage functions. fetch reads on the
 * calling thread, while save hands mapping and insertion to ThreadsUtils.runOnWorkerThread.
 */
package mobi.garlavel.data.cache.orm

import android.text.TextUtils
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import mobi.garlavel.domain.mappers.MapperWithKey

open class SimpleOrmRepository<ENTITY, DOMAIN>(
    private val mapper: MapperWithKey<ENTITY, DOMAIN, String>,
    private val insertAction: (ENTITY) -> Unit,
    private val fetchAction: (String) -> ENTITY?
) {

    fun fetch(key: String): DOMAIN? {
        Assert.assertFalse("key parameter here must be non empty", TextUtils.isEmpty(key))
        return mapper.map(fetchAction(key))
    }

    fun save(data: DOMAIN, key: String) {
        Assert.assertFalse("key parameter here must be non empty", TextUtils.isEmpty(key))
        ThreadsUtils.runOnWorkerThread({ mapAndInsert(data, key) })
    }

    //region Helpers
    private fun mapAndInsert(data: DOMAIN, key: String) {
        // When mapBack yields null, nothing is written.
        mapper.mapBack(data, key)?.let { entity ->
            insertAction(entity)
        }
    }
    //endregion
}
