/*
 * Singleton wrapper over ContentDao that stores each cached file's final size under its file name.
 * MediaCacheManager reads the stored names at startup to decide which files on disk to keep, then
 * calls deleteOther to prune rows for names it did not find.
 */
package mobi.garlavel.cache

import androidx.annotation.WorkerThread
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.orm.dao.ContentDao

@Singleton
class ContentSizeStorage @Inject constructor(private val contentDao: ContentDao) {

    @WorkerThread
    fun fetchStoredFileNames(): List<String> =
        contentDao.fetchAllContentFileNames()

    @WorkerThread
    fun fetchFinalSize(filename: String): Long? {
        return contentDao.fetchContentFinalSize(filename)
    }

    @WorkerThread
    fun save(data: Long, filename: String) {
        // The entity takes the name first and the size second, the reverse of this method's
        // parameters.
        contentDao.insertContentSize(ContentFinalSizeEntity(filename, data))
    }

    /**
     * Drops stored sizes for names not in files and returns how many went.
     */
    fun deleteOther(files: List<String>): Int {
        return contentDao.deleteOtherContentSize(files)
    }
}
