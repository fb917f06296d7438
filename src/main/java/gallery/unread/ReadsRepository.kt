/*
 * Converts between ContentIdWithFrom pairs and ContentIdEntity rows in ContentIdStore: insertIds
 * adds rows, getAllIds reads every row back, and replaceIds deletes the rows matching the given
 * pairs.
 */
package gallery.unread

import mobi.garlavel.gallery.unreadprogress.repository.entity.ContentIdEntity
import app.cache5.ContentIdStore

class ReadsRepository(readsDao: ContentIdStore) {

    private val dao = readsDao

    fun insertIds(ids: List<ContentIdWithFrom>) {
        dao.insert(
            ids.map {
                ContentIdEntity(it.id, it.from)
            }
        )
    }

    fun getAllIds() = dao.getAll().map { ContentIdWithFrom(it.contentId, it.from) }

    fun replaceIds(data: List<ContentIdWithFrom>) {
        val entities = data.map {
            ContentIdEntity(it.id, it.from)
        }
        dao.delete(entities)
    }
}
