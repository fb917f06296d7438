/*
 * Thin layer that maps SavedPaging to and from entities and hands reads, writes and deletions to
 * DigestDao.
 */
package mobi.garlavel.util.paging

import mobi.garlavel.orm.dao.DigestDao

class SavedPagingRoomRepository(
    private val digestDao: DigestDao,
    private val mapper: SavedPagingMapper
) {

    /**
     * A null packId returns null without querying the DAO.
     */
    fun fetch(packId: String?): SavedPaging? = packId
        ?.let {
            digestDao.fetchSavedPagingEntity(it)
                .let { mapper.map(it) }
        }

    /**
     * Null input maps to null, so nothing is inserted.
     */
    fun save(data: SavedPaging?) {
        mapper.mapBack(data)
            ?.let { digestDao.insertSavedPagingEntity(it) }
    }

    fun deleteAll() {
        digestDao.deleteAllSavedPagingEntity()
    }

    fun deleteOlderThan(timestampMillis: Long) {
        digestDao.deleteOlderSavedPagingEntity(timestampMillis)
    }
}
