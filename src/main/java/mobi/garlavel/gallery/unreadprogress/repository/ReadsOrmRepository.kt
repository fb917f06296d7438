/*
 * Converts between ContentIdWithFrom and ContentIdEntity rows, passing each list to ContentIdStore
 * for delete, read and insert; ContentIdsStorage uses it to back its cache.
 */
package mobi.garlavel.gallery.unreadprogress.repository

import androidx.annotation.WorkerThread
import javax.inject.Inject
import mobi.garlavel.gallery.unreadprogress.repository.entity.ContentIdEntity
import app.cache5.ContentIdStore

class ReadsOrmRepository @Inject constructor(private val readsDao: ContentIdStore) {
    @WorkerThread
    fun delete(ids: List<ContentIdWithFrom>) {
        readsDao.delete(ids.map { ContentIdEntity(it.id, it.from) })
    }

    @WorkerThread
    fun fetch(): List<ContentIdWithFrom> {
        // Maps stored contentId and from back into pairs, in the order getAll returns them.
        return readsDao.getAll().map { ContentIdWithFrom(it.contentId, it.from) }
    }

    @WorkerThread
    fun save(data: List<ContentIdWithFrom>) {
        readsDao.insert(data.map { ContentIdEntity(it.id, it.from) })
    }
}
