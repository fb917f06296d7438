/*
 * Wraps Glide's disk LRU cache so a failing put does not crash: an IllegalStateException from the
 * write is caught and reported with the key and the writer's field values.
 */
package app.image2

import app.assertion.Assert
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import java.io.File

class SafeDiskLruCache(directory: File, maxSize: Long) : DiskLruCacheWrapper(directory, maxSize) {

    companion object {
        fun create(directory: File, maxSize: Long): DiskCache {
            return SafeDiskLruCache(directory, maxSize)
        }
    }

    override fun put(key: Key?, writer: DiskCache.Writer?) {
        try {
            super.put(key, writer)
        } catch (e: IllegalStateException) {
            val debugInfo = StringBuilder()
            if (writer != null) {
                // Reflection reads the fields declared on the writer's own class; fields that
                // cannot be read are skipped, and each value is appended followed by a space.
                val declaredFields = writer.javaClass.declaredFields
                for (field in declaredFields) {
                    try {
                        field.isAccessible = true
                        debugInfo.append("${field.get(writer)} ")
                    } catch (e: Throwable) {
                        // do nothing
                    }
                }
            }
            Assert.fail("Glide put exception $e on key: $key with writer: $debugInfo")
        }
    }
}
