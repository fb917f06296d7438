/*
 * Thin wrapper over ContentFinalSizeDao that stores and looks up a content's final byte size by
 * filename; a null from the DAO passes through as is.
 */
package app.cache4

import app.cache5.ContentFinalSizeDao
import mobi.garlavel.cache.ContentFinalSizeEntity

class ContentSizeStorage(private val contentDao: ContentFinalSizeDao) {

    fun getSize(filename: String): Long? = contentDao.findSizeByFilename(filename)

    fun putSize(data: Long, filename: String) {
        contentDao.insert(ContentFinalSizeEntity(filename, data))
    }
}
