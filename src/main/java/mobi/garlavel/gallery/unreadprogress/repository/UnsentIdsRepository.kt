/*
 * Maps pairs to UnsentIdEntity rows for GalleryIdDao inserts and deletes, and maps stored rows
 * back into pairs on fetch, in the same shape as ReadsOrmRepository; UnsentIdsStorage calls it
 * behind its cache.
 */
package mobi.garlavel.gallery.unreadprogress.repository

import androidx.annotation.WorkerThread
import javax.inject.Inject
import mobi.garlavel.gallery.unreadprogress.repository.entity.UnsentIdEntity
import app.cache5.GalleryIdDao

/**
 * Repository to handle unsent reads.
 */
class UnsentIdsRepository @Inject constructor(private val unsentIdsDao: GalleryIdDao) {
    @WorkerThread
    fun delete(ids: List<ContentIdWithFrom>) {
        unsentIdsDao.deleteIds(ids.map { UnsentIdEntity(it.id, it.from) })
    }

    @WorkerThread
    fun fetch(): List<ContentIdWithFrom> {
        return unsentIdsDao.getAllIds().map { ContentIdWithFrom(it.id, it.from) }
    }

    @WorkerThread
    fun save(ids: List<ContentIdWithFrom>) {
        unsentIdsDao.insertIds(ids.map { UnsentIdEntity(it.id, it.from) })
    }
}
