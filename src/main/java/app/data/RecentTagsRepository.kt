/*
 * Wraps a RecentTagDao, mapping its records to RecentTag models on read and back through the same
 * mapper on insert and delete.
 */
package app.data

import app.cache5.RecentTagDao
import app.convert.RecentTagMapper
import mobi.garlavel.orm.model.RecentTag

class RecentTagsRepository(
    private val recentTagsDao: RecentTagDao
) {
    private val mapper = RecentTagMapper()

    fun getAll(): List<RecentTag> {
        return recentTagsDao
            .getAll()
            .mapNotNull(mapper::convert)
    }

    fun insert(recentTag: RecentTag) {
        recentTagsDao.insert(mapper.reverse(recentTag)!!)
    }

    fun delete(recentTag: RecentTag?) {
        // Null input returns early, before any mapping or DAO call.
        recentTag ?: return
        recentTagsDao.delete(mapper.reverse(recentTag)!!)
    }

    fun clearAll() {
        recentTagsDao.clear()
    }
}
