/*
 * Abstract contract for looking up a stored final size by file name and saving one.
 */
package app.cache5

import mobi.garlavel.cache.ContentFinalSizeEntity

abstract class ContentFinalSizeDao {
    abstract fun findSizeByFilename(filename: String): Long?

    abstract fun insert(contentSizeEntity: ContentFinalSizeEntity)
}
