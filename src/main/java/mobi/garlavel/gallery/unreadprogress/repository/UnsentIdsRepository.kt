package mobi.garlavel.gallery.unreadprogress.repository

import androidx.annotation.WorkerThread
import javax.inject.Inject
import mobi.garlavel.gallery.unreadprogress.repository.entity.UnsentIdEntity
import mobi.garlavel.orm.dao.UnsentIdsDao

/**
 * Repository to handle unsent reads.
 */
class UnsentIdsRepository @Inject constructor(private val unsentIdsDao: UnsentIdsDao) {
    /**
     * Converts pairs to UnsentIdEntity and hands the whole list to the DAO in one call.
     */
    @WorkerThread
    fun delete(ids: List<ContentIdWithFrom>) {
        unsentIdsDao.deleteContentIds(ids.map { UnsentIdEntity(it.id, it.from) })
    }

    @WorkerThread
    fun fetch(): List<ContentIdWithFrom> {
        return unsentIdsDao.fetchUnsentIds().map { ContentIdWithFrom(it.id, it.from) }
    }

    @WorkerThread
    fun save(ids: List<ContentIdWithFrom>) {
        unsentIdsDao.insertUnsentId(ids.map { UnsentIdEntity(it.id, it.from) })
    }
}
