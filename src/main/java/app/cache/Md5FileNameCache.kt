/*
 * Keeps up to 50 key-to-filename entries, hashing the key on a miss.
 */
package app.cache

import android.util.LruCache

object Md5FileNameCache : LruCache<String, String>(50) {

    override fun create(key: String): String = key.toCacheFileName()
}
