/*
 * Wraps Glide's disk LRU cache so that an IllegalStateException thrown by put is caught. The
 * exception is reported through Assert.fail, with the key and the writer's field values in the
 * message. create returns the wrapper typed as a DiskCache.
 */
package mobi.garlavel.util.glide

import co.`milavia`.bricks.Assert
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import java.io.File

class GlideDiskLruCacheWrapper(directory: File, maxSize: Long) : DiskLruCacheWrapper(directory, maxSize) {

    override fun put(key: Key?, writer: DiskCache.Writer?) {
        try {
            super.put(key, writer)
        } catch (exp: IllegalStateException) {
            val title = StringBuilder()

            writer?.run {
                // Each field declared on the writer's own class is read by reflection and appended
                // with a trailing space. Fields that cannot be read are skipped.
                javaClass.declaredFields.forEach {
                    try {
                        it.isAccessible = true
                        title.append("${it.get(writer)} ")
                    } catch (ignore: Throwable) {
                    }
                }
            }
            Assert.fail("Glide put exception $exp on key: $key with writer: $title")
        }
    }

    companion object {
        fun create(directory: File, maxSize: Long): DiskCache {
            return GlideDiskLruCacheWrapper(directory, maxSize)
        }
    }
}
