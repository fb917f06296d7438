/*
 * Maps ContentIdWithFrom pairs to and from UnsentIdEntity rows in GalleryIdDao. insertIds and
 * deleteIds convert each pair field by field, and getIds converts every stored row back.
 */
package gallery.unread

import mobi.garlavel.gallery.unreadprogress.repository.entity.UnsentIdEntity
import app.cache5.GalleryIdDao

class UnsentIdsRepository(unsentIdsDao: GalleryIdDao) {

    private val dao = unsentIdsDao


    fun insertIds(ids: List<ContentIdWithFrom>) {
        dao.insertIds(
            ids.map {
                UnsentIdEntity(it.id, it.from)
            }
        )
    }

    fun getIds() = dao.getAllIds().map { ContentIdWithFrom(it.id, it.from) }

    fun deleteIds(ids: List<ContentIdWithFrom>) {
        val entities = ids.map {
            UnsentIdEntity(it.id, it.from)
        }
        dao.deleteIds(entities)
    }
}
