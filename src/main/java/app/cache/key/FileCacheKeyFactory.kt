/*
 * Builds file cache keys from the path, optionally adding the modification time.
 */
package app.cache.key

import request.AdLog
import java.io.File

class FileCacheKeyFactory(
    private val addLastModifiedToFileCacheKey: Boolean
) : CacheKeyFactory<File> {
    override fun getCacheKey(data: File, options: AdLog): String {
        // With the flag on, a file at /a/b.jpg modified at 1700 gets the key "/a/b.jpg:1700", so
        // an edited file gets a new key.
        return if (addLastModifiedToFileCacheKey) {
            "${data.path}:${data.lastModified()}"
        } else {
            data.path
        }
    }
}
