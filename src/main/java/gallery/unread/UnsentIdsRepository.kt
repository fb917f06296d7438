package gallery.unread

import nj0.UnsentIdEntity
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

    /**
     * Reads every stored row; an empty table gives an empty list.
     */
    fun getIds() = dao.getAllIds().map { ContentIdWithFrom(it.contentId, it.from) }

    fun deleteIds(ids: List<ContentIdWithFrom>) {
        val entities = ids.map {
            UnsentIdEntity(it.id, it.from)
        }
        dao.deleteIds(entities)
    }
}
